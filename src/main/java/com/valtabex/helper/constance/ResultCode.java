/*
 * Integer result codes numbered 2001 to 2013, one by one in declaration order. None of them equals
 * a RequestCode value, so a number identifies which kind of code it is.
 */
package com.valtabex.helper.constance;

public class ResultCode {
    public static final int RESULT_HOME = 2001;
    public static final int RESULT_LOGIN_EMAIL = 2002;
    public static final int LOGIN_SUCCESS = 2003;
    public static final int LOGOUT = 2004;
    public static final int RESULT_GET_MENU = 2005;

    public static final int REFRESH_HOME = 2006;
    public static final int UPDATE_PROFILE = 2007;
    public static final int GET_COUPON_SUCCESS = 2008;
    public static final int REFRESH_NOTIFICATION_TAKEHOME = 2009;
    public static final int REDEEM_PRIVILEGE = 2010;
    public static final int CANCEL = 2011;
    public static final int RESULT_PAYMENT_TOGO_SUCCESS = 2012;
    public static final int REFRESH_SHOP = 2013;

}
