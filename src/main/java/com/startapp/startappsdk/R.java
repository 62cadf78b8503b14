package com.startapp.startappsdk;

/** Resources */
public final class R {
	private R() {
		// Forbid creation of this class.
	}

	public static final class drawable {
		private drawable() {
			// Forbid creation of this class.
		}
		public static int io_start_info = 2131231739;
	}

	public static final class id {
		private id() {
			// Forbid creation of this class.
		}
		public static int io_start_banner_description = 2131362861;
		public static int io_start_banner_download = 2131362862;
		public static int io_start_banner_photo = 2131362863;
		public static int io_start_banner_rating = 2131362864;
		public static int io_start_banner_title = 2131362865;
		public static int io_start_fullscreen_info = 2131362866;
		public static int io_start_fullscreen_main = 2131362867;
		public static int io_start_list3d_close = 2131362868;
		public static int io_start_list3d_description = 2131362869;
		public static int io_start_list3d_download = 2131362870;
		public static int io_start_list3d_photo = 2131362871;
		public static int io_start_list3d_rating = 2131362872;
		public static int io_start_list3d_title = 2131362873;
		public static int io_start_navigation_bar = 2131362874;
		public static int io_start_navigation_bar_back = 2131362875;
		public static int io_start_navigation_bar_close = 2131362876;
		public static int io_start_navigation_bar_external = 2131362877;
		public static int io_start_navigation_bar_forward = 2131362878;
		public static int io_start_navigation_bar_progress = 2131362879;
		public static int io_start_navigation_bar_title = 2131362880;
		public static int io_start_navigation_bar_title_url = 2131362881;
		public static int io_start_video_main = 2131362882;
		public static int io_start_video_view = 2131362883;
	}
}
