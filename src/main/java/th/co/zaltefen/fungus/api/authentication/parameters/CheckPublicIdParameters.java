package th.co.zaltefen.fungus.api.authentication.parameters;

/**
 * A public id (the subscriber number) to check for a login type and channel, with the address
 * the device calls from.
 */
public class CheckPublicIdParameters {

	private final String clientIp;
	private final String publicId;
	private final String channel;
	private final String authenType;

	public CheckPublicIdParameters(String clientIp, String publicId, String channel, String authenType) {
		this.clientIp = clientIp;
		this.publicId = publicId;
		this.channel = channel;
		this.authenType = authenType;
	}

	public String getClientIp() {
		return clientIp;
	}

	public String getPublicId() {
		return publicId;
	}

	public String getChannel() {
		return channel;
	}

	public String getAuthenType() {
		return authenType;
	}
}
