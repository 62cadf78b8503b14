/*
 * Parses the JSON body of a privilege USSD reply into string fields. The constructor turns the
 * text into a JSONObject and reads every key through one helper. Status, Description and
 * TransactionID must be present and non-empty, while the seven other keys fall back to an empty
 * string when absent. A parse failure or a mandatory-field failure becomes FungusException with
 * ERROR_CODE_90005, carrying the raw text.
 */
package th.co.zaltefen.fungus.api.privilege.parameters;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.exception.FungusException;

public final class PrivilegeUssdResponse implements Serializable {

    private static final long serialVersionUID = 3872751053836728840L;
    /**
     * Raw response text, kept so that error messages can include the whole body.
     */
    private String jsonText;
    protected String status = "";
    protected String description = "";
    protected String transactionID = "";
    protected String msg = "";
    protected String success = "";
    protected String nType = "";
    protected String segment = "";
    /**
     * These three fields have no initializer, but the constructor always assigns them, so they
     * hold "" rather than null when their key is missing.
     */
    protected String pageNumber;
    protected String resultAvailable;
    protected String resultPerPage;

    public PrivilegeUssdResponse(String jsonText) throws JSONException, FungusException {

        this.jsonText = jsonText;
        JSONObject jsonObj = null;
        // A parse failure is reported as FungusException with the raw text appended, not as the
        // JSONException the signature allows.
        try {
            jsonObj = new JSONObject(this.jsonText);
        } catch (JSONException e) {
            throw new FungusException(FungusCode.ERROR_CODE_90005, "Invalid response format.\n" + this.jsonText);
        }

        status = getStringMandatoryParameter(jsonObj, "Status", true);
        description = getStringMandatoryParameter(jsonObj, "Description", true);
        transactionID = getStringMandatoryParameter(jsonObj, "TransactionID", true);
        msg = getStringMandatoryParameter(jsonObj, "Msg", false);
        success = getStringMandatoryParameter(jsonObj, "Success", false);
        nType = getStringMandatoryParameter(jsonObj, "NType", false);
        segment = getStringMandatoryParameter(jsonObj, "Segment", false);
        pageNumber = getStringMandatoryParameter(jsonObj, "PageNumber", false);
        resultAvailable = getStringMandatoryParameter(jsonObj, "ResultAvailable", false);
        resultPerPage = getStringMandatoryParameter(jsonObj, "ResultPerPage", false);
    }

    /**
     * Returns the value for paramName, or "" when the key is absent and optional. For example, a
     * missing "Msg" is logged and yields "", while an empty or missing "Status" throws. The
     * FungusException for an empty mandatory value is not a JSONException, so the catch below lets
     * it propagate unchanged.
     */
    private String getStringMandatoryParameter(JSONObject object, String paramName, boolean isParamMandatory)
            throws FungusException {
        try {
            String jsonValue = object.getString(paramName);
            if (isParamMandatory && jsonValue.isEmpty()) {
                throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter.\n" + jsonText);
            }
            return object.getString(paramName);
        } catch (JSONException e) {
            Debugger.logE("PrivilegeUssdResponse", "Missing '" + paramName + "' parameter.");
            if (isParamMandatory) {
                throw new FungusException(FungusCode.ERROR_CODE_90005, "Missing or invalid response parameter.\n" + jsonText);
            }
        }
        return "";
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getResultAvailable() {
        return resultAvailable;
    }

    public String getResultPerPage() {
        return resultPerPage;
    }

    public String getNType() {
        return nType;
    }

    public String getSegment() {
        return segment;
    }

    @Override
    public String toString() {
        // Lists all ten parsed fields as name: value pairs in a fixed order.
        return String.format("%s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s, %s: %s",
                "status", getStatus(),
                "description", getDescription(),
                "transactionID", getTransactionID(),
                "msg", getMsg(),
                "success", getSuccess(),
                "pageNumber", getPageNumber(),
                "resultAvailable", getResultAvailable(),
                "resultPerPage", getResultPerPage(),
                "nType", getNType(),
                "segment", getSegment()
        );
    }

}
