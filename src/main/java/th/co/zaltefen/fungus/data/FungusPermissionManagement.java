/*
 * Wraps one permission, looked up by name in FungusParameter's table, and answers whether its API
 * is allowed and whether the user must log in again for it. A permission's level is its secure
 * digit times ten plus its API digit. Two static high-water marks are shared by every instance:
 * one for secure level 9 and one for all others. setCurrentPermissionLevel raises the mark for its
 * group, clearPermission zeroes both, and isRequireLogin compares this permission's level against
 * the mark of its group.
 */
package th.co.zaltefen.fungus.data;

import th.co.zaltefen.fungus.admin.Debugger;

public class FungusPermissionManagement {
	/**
	 * API level codes compared against getApiLevel(); 0 blocks the API and 1 means no login is
	 * needed.
	 */
	public static final byte API_DENY = 0;
	public static final byte LOGIN_NONE = 1;
	public static final byte LOGIN_ANY = 2;
	public static final byte LOGIN_PASSWORD = 3;
	public static final byte LOGIN_OTP = 4;
	public static final byte LOGIN_PIN = 5;
	
	private final int SPECIAL_SECURE_LEVEL = 9;
	private static int currentSpecialPermissionLevel = 0;
	private static int currentPermissionLevel = 0;
	private FungusPermission permission;
	
	/**
	 * An unknown name leaves permission null, and a null name makes Hashtable.get throw, which is
	 * caught and logged; in both cases every getter below falls back to "" or 0.
	 */
	public FungusPermissionManagement(String permmission){
		try {
			permission = FungusParameter.getInstance().getPermissionList().get(permmission);
		} catch (Exception ex){
			Debugger.logE(getClass().getName(), "Permission list not exist.");
		}
	}
	
	/**
	 * Needs both a found permission and an API level other than 0.
	 */
	public boolean isApiAllow(){
		return permission != null && this.getApiLevel() != FungusPermissionManagement.API_DENY;
	}
	
	public String getApiName(){
		String result="";
		try{
			result = permission.getApiName();
		} catch(Exception ex){
		}
		return result;
	}
	
	/**
	 * A null permission or a non-numeric secure code yields 0.
	 */
	private int getSecurityLevel(){
		int result = 0;
		try{
			result = Integer.parseInt(permission.getSecureLevel());
		} catch(Exception ex){
		}
		return result;
	}
	
	public int getApiLevel(){
		int result = 0;
		try{
			result = Integer.parseInt(permission.getApiLevel());
		} catch(Exception ex){
		}
		return result;
	}
	
	private boolean isSpecialSecureGroup(){
		return this.getSecurityLevel() == SPECIAL_SECURE_LEVEL;
	}
	
	/**
	 * Example: secure "2" and API "3" give 23, while secure "9" and API "4" give 94, so the secure
	 * digit outweighs any single API digit.
	 */
	private int getPermissionLevel(){
		int result = 0;
		try{
			//For define current permission
			result = (this.getSecurityLevel() * 10) + this.getApiLevel();
		} catch(Exception ex){
		}
		return result;
	}
	
	/**
	 * Only ever raises the mark of this permission's group and never lowers it; only
	 * clearPermission resets it.
	 */
	public void setCurrentPermissionLevel(){
		try{
			if(isSpecialSecureGroup()){
				if(currentSpecialPermissionLevel < this.getPermissionLevel())
					currentSpecialPermissionLevel = this.getPermissionLevel();
			} else {
				if(currentPermissionLevel < this.getPermissionLevel())
					currentPermissionLevel = this.getPermissionLevel();
			}
		} catch(Exception ex){
		}		
	}
	
	/**
	 * API level 1 never needs login. Otherwise, with a mark of 23, a permission of level 25
	 * returns true; after setCurrentPermissionLevel is called on it the mark becomes 25 and it
	 * returns false. A permission of level 0 never needs login, since the mark is never below 0.
	 */
	public boolean isRequireLogin(){
		if(this.getApiLevel() == FungusPermissionManagement.LOGIN_NONE){
			return false;
		}else {
			if(isSpecialSecureGroup()){
				Debugger.log(getClass().getName(), "Permission Level: " + FungusPermissionManagement.currentSpecialPermissionLevel + " / " + this.getPermissionLevel());
				return (FungusPermissionManagement.currentSpecialPermissionLevel < this.getPermissionLevel());
			} else {
				Debugger.log(getClass().getName(), "Permission Level: " + FungusPermissionManagement.currentPermissionLevel + " / " + this.getPermissionLevel());
				return (FungusPermissionManagement.currentPermissionLevel < this.getPermissionLevel());
			}
		}
	}
	
	/**
	 * Called from FungusParameter.initialize so that a new setup starts with no levels granted.
	 */
	public static void clearPermission(){
		currentPermissionLevel = 0;
		currentSpecialPermissionLevel = 0;
	}	
}
