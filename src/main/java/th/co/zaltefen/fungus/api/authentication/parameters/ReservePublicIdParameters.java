/*
 * Adds a settable public id to the CheckPublicIdParameters fields; it holds an empty string until
 * setAnPublicId is called, and the constructor only forwards its four arguments.
 */
package th.co.zaltefen.fungus.api.authentication.parameters;

public class ReservePublicIdParameters extends CheckPublicIdParameters {
	private String anPublicId = "";
	
	public ReservePublicIdParameters(final String pAppName, final String pAppVersion, final String pType, final String pTemplateName) {
		super(pAppName, pAppVersion, pType, pTemplateName);
	}
	
	public void setAnPublicId(final String pAnPublicId) {
		anPublicId = pAnPublicId;
	}
	
	public String getAnPublicId() {
		return anPublicId;
	}
}
