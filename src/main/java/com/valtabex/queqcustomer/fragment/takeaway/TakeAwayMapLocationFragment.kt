/*
 * Lets the user pick a takeaway delivery point on a map and confirm a name, phone and address for
 * it. Starting coordinates and the address model arrive as arguments read in onCreate;
 * onViewCreated fills the form, and onActivityCreated requests the map, whose onMapReady
 * configures it, centres the camera and reverse-geocodes the centre. After each camera drag,
 * onCameraMove and onCameraIdle run the geocode again, which rewrites lat, lon and the shown
 * address. On confirm, the form values and the latest lat/lon are written into the address model
 * and passed to the host's TakeAwayListener.
 */
package com.valtabex.queqcustomer.fragment.takeaway

import android.content.Context
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.valtabex.datamodel.takeaway.Model_Address
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.ActivityMapsBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.TakeAwayListener
import java.util.Locale

/**
 * The camera callbacks are implemented here, but setUpMap is what registers this instance for
 * them, so they can only fire after the map is ready.
 */
class TakeAwayMapLocationFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, HeaderToolbarLayout.OnHeaderClickListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener {

    private lateinit var binding: ActivityMapsBinding

    /**
     * Target that setUpMap moves the camera to; built from lat/lon in onViewCreated, setLocation
     * and setDefaultLocation.
     */
    private var latLng: LatLng? = null
    /**
     * The chosen coordinates: set from arguments or the setters, overwritten by every run of
     * displayAddressName, then copied into the model on confirm.
     */
    private var lat = 0.0
    private var lon = 0.0
    /**
     * Must be non-null by the time a confirm passes validation, because onClick writes into it
     * through !!.
     */
    private var modelAddress: Model_Address? = null
    /**
     * Handed back with the model so the listener can tell an edited address from a new one.
     */
    private var isEdit = false

    private var mMap: GoogleMap? = null
    /**
     * Raised by onCameraMove and cleared in onCameraIdle, so only an idle that follows real
     * movement triggers a new geocode.
     */
    private var isCameraMove: Boolean = false
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Set in onAttach only when the host activity implements TakeAwayListener; otherwise a valid
     * confirm updates the model but notifies nobody.
     */
    private var takeAwayListener: TakeAwayListener? = null


    companion object {
        /**
         * Stores values under the keys that onCreate reads back; the model travels through
         * putSerializable.
         */
        fun newInstance(
            latitude: Double,
            longitude: Double,
            modelAddress: Model_Address,
            isEdit: Boolean
        ) = TakeAwayMapLocationFragment().apply {
            arguments = Bundle().apply {
                putDouble("LATITUDE", latitude)
                putDouble("LONGITUDE", longitude)
                putSerializable("ADDRESS", modelAddress)
                putBoolean("IS_EDIT", isEdit)
            }
        }
    }


    /* ------------------------------------------------------------------- */
    /*  Activity                                                           */
    /* ------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, lat and lon stay 0.0, modelAddress stays null and isEdit stays false.
        arguments?.let {
            lat = it.getDouble("LATITUDE")
            lon = it.getDouble("LONGITUDE")
            modelAddress = it.getSerializable("ADDRESS") as Model_Address?
            isEdit = it.getBoolean("IS_EDIT", false)
        }



    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The SupportMapFragment with id map must already be in the inflated layout; getMapAsync
        // answers later through onMapReady.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialises the Maps SDK before the map and its camera factories are used.
        MapsInitializer.initialize(requireContext())
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.btConfirm.setOnClickListener(this)
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Set value
        binding.edtName.setText(modelAddress?.name)
        binding.edtPhone.setText(modelAddress?.phone)
        binding.edtLocation.setText(modelAddress?.address_remark)
        binding.tvAddress.setText(modelAddress?.address)
        // Only stores the target here; the camera moves once onMapReady calls setUpMap.
        latLng = LatLng(lat, lon)

        binding.headerToolbar.setVisibilityButtonRight(View.GONE)


    }

    override fun onClick(view: View?) {
        when(view) {
            binding.btConfirm -> {
                val name = binding.edtName.text.toString()
                val phone = binding.edtPhone.text.toString()
                val address = binding.tvAddress.text.toString()
                val addressRemark = binding.edtLocation.text.toString()

                // Name and phone are checked separately so each field shows its own warning, and
                // the warning style is reset once the field is filled.
                if (name.isEmpty()) {
                    binding.edtName.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_rectangle_gray_warning
                    )
                    binding.txtWaringName.visibility = View.VISIBLE
                } else {
                    binding.edtName.background =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_gray)
                    binding.txtWaringName.visibility = View.GONE
                }

                if (phone.isEmpty()) {
                    binding.edtPhone.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_rectangle_gray_warning
                    )
                    binding.txtWarningPhone.visibility = View.VISIBLE
                } else {
                    binding.edtPhone.background =
                        AppCompatResources.getDrawable(requireContext(), R.drawable.shape_rectangle_gray)
                    binding.txtWarningPhone.visibility = View.GONE
                }

                // The model is changed and the listener called only when both required fields are
                // non-empty; the remark may be empty.
                if (name.isNotEmpty() && phone.isNotEmpty()) {
                    // These are the coordinates from the last geocode or camera centre, not
                    // necessarily the ones passed in as arguments.
                    modelAddress!!.latitude = lat
                    modelAddress!!.longitude = lon
                    modelAddress!!.address = address
                    modelAddress!!.address_remark = addressRemark
                    modelAddress!!.name = name
                    modelAddress!!.phone = phone

                    takeAwayListener?.onMenuListView(modelAddress, isEdit)
                }

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TakeAwayListener) {
            takeAwayListener = context
        }
    }
    /* ------------------------------------------------------------------- */
    /*  Method                                                             */
    /* ------------------------------------------------------------------- */
    override fun onMapReady(googleMap: GoogleMap) {
        // Can also be called again by setLocation and setDefaultLocation to reconfigure the map,
        // recentre it and geocode the new centre.
        mMap = googleMap
        setUpMap()
        displayAddressName()

    }

    override fun onHeaderLeftClick() {
        requireActivity().onBackPressed()
    }

    override fun onHeaderRightClick() {

    }
    /* ------------------------------------------------------------------- */
    /*  SetUp                                                              */
    /* ------------------------------------------------------------------- */
    fun setLocation(lat: Double, lon: Double) {
        // Must be called after the map is ready, since the final setUpMap call dereferences mMap
        // with !!.
        this.lat = lat
        this.lon = lon
        latLng = LatLng(lat, lon)

        if (mMap != null) {
            onMapReady(mMap!!)
        }
        // When the map exists, this repeats the setUpMap that onMapReady just ran, so listeners
        // are registered again and the camera is recentred.
        setUpMap()
    }

    fun setDefaultLocation(modelAddress: Model_Address) {
        lat = modelAddress.latitude
        lon = modelAddress.longitude
        latLng = LatLng(lat, lon)

        if (mMap != null) {
            onMapReady(mMap!!)
        }
        setUpMap()

        // The model is replaced only after the map refresh, so the geocode run inside onMapReady
        // does not involve it.
        this.modelAddress = modelAddress

    }


    private fun setUpMap() {
        // The location layer and its button, rotation, zoom controls and map toolbar are turned
        // off, while the compass stays on.
        mMap!!.isMyLocationEnabled = false
        mMap!!.uiSettings.isRotateGesturesEnabled = false
        mMap!!.uiSettings.isCompassEnabled = true
        mMap!!.uiSettings.isZoomControlsEnabled = false
        mMap!!.uiSettings.isMyLocationButtonEnabled = false
        mMap!!.uiSettings.isMapToolbarEnabled = false
        mMap!!.setOnCameraMoveListener(this)
        mMap!!.setOnCameraIdleListener(this)
        mMap!!.setOnCameraMoveStartedListener(this)
        // Recentres only when a target exists, so a later call to setUpMap jumps back to the
        // stored latLng.
        if (latLng != null) {
            moveToCurrentLocation(latLng!!)
        }
    }

    /* ------------------------------------------------------------------- */
    /*  Map                                                                */
    /* ------------------------------------------------------------------- */
    fun moveToCurrentLocation(latLng: LatLng) {
        // Zoom 13 with a north-up bearing and no tilt; moveCamera applies the position at once,
        // without animation.
        val cameraPosition = CameraPosition.Builder()
            .target(latLng)              // Sets the center of the map
            .zoom(13f)                   // Sets the zoom
            .bearing(0f) // Sets the orientation of the camera to north
            .tilt(0f)                   // Sets the tilt of the camera to 0 degrees
            .build()                   // Creates a CameraPosition from the builder
        mMap!!.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
    }

    private fun displayAddressName() {
        // Without a geocoded result, keep the position the map shows.
        mMap?.cameraPosition?.target?.let {
            lat = it.latitude
            lon = it.longitude
        }
        // Clears the old address only after a drag, so a failed lookup leaves the field blank
        // instead of showing an address for the previous spot.
        if (isCameraMove) {
            binding.tvAddress.setText("")
        }
        try {
            val centerLatLng = mMap!!.cameraPosition.target
            // The geocoder uses the language saved in PreferencesManager, so the address line
            // comes back in that locale.
            val geoCoder = Geocoder(requireContext(), Locale(PreferencesManager.getInstance(context).getLanguage()))
            // Asks for at most one address at the camera centre; this is a blocking lookup.
            val addresses = geoCoder.getFromLocation(centerLatLng.latitude, centerLatLng.longitude, 1)
            if (addresses!!.isNotEmpty()) {
                val result = StringBuilder().append(addresses[0].getAddressLine(0))
                // lat/lon move to the geocoded address's own point, which can differ slightly from
                // the camera centre set above.
                lat = addresses[0].latitude
                lon = addresses[0].longitude
                binding.tvAddress.setText(result.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCameraMove() {
        isCameraMove = true
    }

    override fun onCameraIdle() {
        // For example, a drag fires onCameraMove, then onCameraIdle geocodes once and resets the
        // flag; an idle with no prior move does nothing.
        if (isCameraMove) {
            displayAddressName()

        }
        isCameraMove = false
    }

    override fun onCameraMoveStarted(p0: Int) {
    }


}
