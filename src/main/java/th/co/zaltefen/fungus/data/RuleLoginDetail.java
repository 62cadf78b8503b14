/*
 * Builds one login rule from a JSON object, looking up keys by the names of the
 * RuleLoginDetailParams enum constants. authenType and the networkType array are required, and a
 * missing one makes the constructor throw JSONException. templateName, channel and defaultTemplate
 * are optional: when one is missing, the error is logged and the field keeps its default.
 * isSameNetworkType lets callers test whether this rule covers a given network type.
 */
package th.co.zaltefen.fungus.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.constance.ConstancePantryHandShake;

public class RuleLoginDetail{
	private final static String TAG = "RuleLoginDetail";
	private String authenType = "";
	private String templateName = "";
	private String channel = "";
	private boolean defaultTemplate = true;
	private ArrayList<String> networkType = null;
	
	/**
	 * The authenType read comes first and can abort construction before any optional field is
	 * tried.
	 */
	public RuleLoginDetail(JSONObject jsObject) throws JSONException{
		authenType = jsObject.getString(ConstancePantryHandShake.RuleLoginDetailParams.authenType.name());
		try{
			templateName = jsObject.getString(ConstancePantryHandShake.RuleLoginDetailParams.templateName.name());
		} catch (JSONException ex){
			Debugger.logE(TAG, "Missing templateName.");
		}
		try{
			channel = jsObject.getString(ConstancePantryHandShake.RuleLoginDetailParams.channel.name());
		} catch (JSONException ex){
			Debugger.logE(TAG, "Missing channel.");
		}
		
		try{
			defaultTemplate = jsObject.getBoolean(ConstancePantryHandShake.RuleLoginDetailParams.defaultTemplate.name());
		} catch (JSONException ex){
			Debugger.logE(TAG, "Missing defaultTemplate.");
		}
		
		// The list is created before the array is read; a missing or non-array networkType throws,
		// and so does any element that cannot be read as a string.
		networkType = new ArrayList<String>();
		JSONArray array = jsObject.getJSONArray(ConstancePantryHandShake.RuleLoginDetailParams.networkType.name());
		for(int i=0; i< array.length(); i++){
			this.networkType.add(array.getString(i));
		}
	}
	
	public String getAuthenType() {
		return authenType;
	}

	public String getTemplateName() {
		return templateName;
	}
	
	public boolean isDefualtTemplate(){
		return defaultTemplate;
	}

	public String getChannel() {
		return channel;
	}
	
	/**
	 * Uses an exact, case-sensitive match; an empty list always gives false.
	 */
	public boolean isSameNetworkType(String network){
		
		for (String item : networkType){
			if (item.equals(network)){
				return true;
			}
		}
		
		return false;
	}

	@Override
	public String toString(){
		return String.format("authenType: %s, templateName: %s, defaultTemplate: %b, channel: %s, networkTypeList: %s", this.getAuthenType(), this.getTemplateName(), isDefualtTemplate(), this.getChannel(), getNetworkTypeList());
	}
	
	/**
	 * Puts ", " after every item, including the last, so ["3G","WIFI"] gives "3G, WIFI, " and an
	 * empty list gives "".
	 */
	public String getNetworkTypeList(){
		String temp = "";
		
		for (String item : this.networkType){
			temp += item+", ";
		}
		
		return temp;
	}
}
