/*
 * Holds the four gateway reply fields (result code, user message, developer message, more info)
 * and serves them through ResponseStatus getters, which it overrides to read its own fields. It
 * can be built from a JSON reply, from a code and message pair, or from a FungusCode. The static
 * isErrorFromAPIGateWay test tells whether a text has the shape of a gateway reply.
 */
package th.co.zaltefen.fungus.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;
import th.co.zaltefen.utils.JSONParser;

public final class ResponseData extends ResponseStatus implements Serializable {
    
    private static final long serialVersionUID = 6207285746273079100L;    
    /**
     * The log tag carries the superclass name, so entries from this class appear under it.
     */
    private static final String TAG = "ResponseStatus";
    
    private String resultCode = "";
    private String userMessage = "";
    private String developerMessage = "";
    private String moreInfo = "";

    public String[] msg;  
    
    /**
     * Leaves all four fields as empty strings.
     */
    public ResponseData(){
        super();        
    }
    
    /**
     * The superclass no-arg constructor runs implicitly; all four values here are set by this
     * class. Any JSONException from parsing or reading a field replaces all four with the
     * ERROR_CODE_90005 code and description, so a malformed reply becomes a status object instead
     * of an exception.
     */
    public ResponseData( String jsonResult ){

        try {
            
            JSONParser jsonObj = new JSONParser( jsonResult );

            resultCode = jsonObj.getString( StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName() );
            userMessage = jsonObj.getString( StartUpParameter.APIGWResonseParameter.USER_MESSAGE.getName() );
            developerMessage = jsonObj.getString( StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName() );
            moreInfo = jsonObj.getString( StartUpParameter.APIGWResonseParameter.MORE_INFO.getName() );

            Debugger.logI( TAG, this.toString() );
            
        } catch ( JSONException e ) {
            
            resultCode = FungusCode.ERROR_CODE_90005.getCode();
            userMessage = FungusCode.ERROR_CODE_90005.getDescription();
            developerMessage = FungusCode.ERROR_CODE_90005.getDescription();
            moreInfo = "";
            
            Debugger.logE( TAG, e.getMessage() );
            
        }
    }
    
    /**
     * User message and more info are left empty.
     */
    public ResponseData( String resultCode, String developerMessage ) {

        this.resultCode = resultCode;
        this.userMessage = "";
        this.developerMessage = developerMessage;
        this.moreInfo = "";

    }

    /**
     * A null code becomes ERROR_CODE_90099, with an explanatory more-info text, instead of
     * throwing.
     */
    public ResponseData( FungusCode userStatusCode ) {

        if( userStatusCode != null ){
                
            resultCode = userStatusCode.getCode();
            userMessage = "";
            developerMessage = userStatusCode.getDescription();
            moreInfo = "";
            
        }        
        else{
            
            resultCode = FungusCode.ERROR_CODE_90099.getCode();
            userMessage = FungusCode.ERROR_CODE_90099.getDescription();
            developerMessage = FungusCode.ERROR_CODE_90099.getDescription();
            moreInfo = "FungusCode can't be null.";
            
        }
        
    }
    
    /**
     * Returns true only when the result code and the developer message are both present and not
     * JSON null. User message and more info are logged but do not change the answer. Text that is
     * not a JSON object returns false. Example: a body with just a result code and a developer
     * message gives true; one without the developer message gives false.
     */
    public static boolean isErrorFromAPIGateWay( String jsonResult ){
        
        boolean isAPIGateWayResponse = false;
        
        try {
            
            JSONObject jsonObj = new JSONObject( jsonResult );

            boolean resultCodeFlag = jsonObj.isNull( StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName() );
            boolean userMessageFlag = jsonObj.isNull( StartUpParameter.APIGWResonseParameter.USER_MESSAGE.getName() );
            boolean devMessageFlag = jsonObj.isNull( StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName() );
            boolean moreInfoFlag = jsonObj.isNull( StartUpParameter.APIGWResonseParameter.MORE_INFO.getName() );        
            
            Debugger.logD( TAG, "Response Flag: "
                    + !resultCodeFlag + ", " 
                    + !userMessageFlag + ", " 
                    + !devMessageFlag + ", " 
                    + !moreInfoFlag );
            
            isAPIGateWayResponse = !resultCodeFlag && !devMessageFlag;
            
        } catch ( JSONException e ) {
            
            Debugger.logE( TAG, e.getMessage() );
            
        }
        
        return isAPIGateWayResponse;
        
    }
    
    
   
    @Override
    public String getResultCode(){

        return resultCode;

    }

    @Override
    public String getUserMessage(){

        return userMessage;

    }

    @Override
    public String getDeveloperMessage(){

        return developerMessage;

    }
    
    @Override
    public String getMoreInfo(){
        
        return moreInfo;
        
    }
    
    
    /**
     * Labels each value with its JSON key name and ends with a newline.
     */
    @Override
    public String toString() {
        
        return String.format("%s: %s, %s: %s, %s: %s, %s: %s\n", 
                StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName(), getResultCode(),
                StartUpParameter.APIGWResonseParameter.USER_MESSAGE.getName(), getUserMessage(),
                StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName(), getDeveloperMessage(),
                StartUpParameter.APIGWResonseParameter.MORE_INFO.getName(), getMoreInfo() );
        
    }

    
}
