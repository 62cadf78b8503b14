package th.co.zaltefen.fungus.connection;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.fungus.exception.FungusException;

/**
 * The body of one gateway request: the command name, then the parameters in the order added.
 * In JSON, {@code {"command":"KeepAlive","commandId":"...","clientId":"..."}}.
 */
public class FungusRequestPackage {

	public enum DataFormat {
		JSON
	}

	private final DataFormat format;
	private final String command;
	private final JSONObject parameters = new JSONObject();

	public FungusRequestPackage(DataFormat format, String command) {
		this.format = format;
		this.command = command == null ? "" : command;
	}

	/**
	 * A later value for the same name replaces the earlier one. A missing name or a null value
	 * throws 90003, since the gateway would read the field as absent.
	 */
	public void addParameter(String name, String value) throws FungusException {
		if (name == null || name.isEmpty() || value == null) {
			throw new FungusException(FungusCode.ERROR_CODE_90003, "Missing request parameter '" + name + "'.");
		}
		try {
			parameters.put(name, value);
		} catch (JSONException e) {
			throw new FungusException(FungusCode.ERROR_CODE_90004, e.getMessage());
		}
	}

	public String getCommand() {
		return command;
	}

	/**
	 * The whole body as text.
	 */
	public String getFullPackage() throws FungusException {
		switch (format) {
			case JSON:
			default:
				try {
					JSONObject body = new JSONObject();
					body.put(StartUpParameter.ServiceRequestTag.COMMAND.getName(), command);
					for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
						String key = keys.next();
						body.put(key, parameters.get(key));
					}
					return body.toString();
				} catch (JSONException e) {
					throw new FungusException(FungusCode.ERROR_CODE_90004, e.getMessage());
				}
		}
	}
}
