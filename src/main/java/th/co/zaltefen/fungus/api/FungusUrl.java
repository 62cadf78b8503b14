/*
 * Builds connection base URLs from an environment name. getUrl and getBackEndUrl join a scheme
 * chosen by the TLS flag, a host picked per environment and a port supplied by the caller.
 * getAuthenUrl and getApiUrl instead return fixed base URLs that carry their own ports. Every
 * lookup compares the name with the APIGWConfig environment types by calling env.equals, so env
 * must not be null.
 */
package th.co.zaltefen.fungus.api;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.configuration.APIGWConfig;

class FungusUrl {

	/**
	 * Used only for production back-end URLs; every other environment uses its gateway host for
	 * back-end calls too.
	 */
	private static final String DOMAIN_HUMMUS_BACKEND = "backend.example";
	private static final String DOMAIN_PRODUCTION = "gateway.example";	
	private static final String DOMAIN_IOT = "sandbox.example";	
	private static final String DOMAIN_TESTAMENTOR = "10.104.240.172";
	
	private static final String URL_IOT_AUTHEN    = "https://" + DOMAIN_IOT + ":14301/";
	private static final String URL_IOT_API       = "https://" + DOMAIN_IOT + ":14311/api/";
	/**
	 * The load-test authentication and API bases are the same text.
	 */
	private static final String URL_TEST_AUTHEN   = "http://" + DOMAIN_TESTAMENTOR + ":3100/";
	private static final String URL_TEST_API      = "http://" + DOMAIN_TESTAMENTOR + ":3100/";
	private static final String URL_PRODUCTION_AUTHEN    = "https://" + DOMAIN_PRODUCTION + ":14300/";
	private static final String URL_PRODUCTION_API       = "https://" + DOMAIN_PRODUCTION + ":14311/api/";
	
	
	/**
	 * return the URL used for connection.
	 * @param env
	 * @param port
	 * @param useTLS
	 */
	static final String getUrl( String env, int port, boolean useTLS){
		
	    String protocol = "http://";
	    if( useTLS )
	    	protocol = "https://";
	    
		return protocol + getDomain( env )+ ":" + port;		
	}
	
	/**
	 * return the back-end URL used for connection.
	 * @param env
	 * @param port
	 * @param useTLS
	 */
	static final String getBackEndUrl( String env, int port, boolean useTLS){
		
	    String protocol = "http://";
	    if( useTLS )
	    	protocol = "https://";
	    
		return protocol + getBackEndDomain( env )+ ":" + port;		
	}
	
	/**
	 * Internal and IOT both map to DOMAIN_IOT, and any unrecognised name also falls back to
	 * DOMAIN_IOT.
	 */
	private static final String getDomain( String env ) {		

		if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName() ) ){
			return DOMAIN_PRODUCTION;
		}
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName() ) ){
			return DOMAIN_IOT;
		} 
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName() ) ){
			return DOMAIN_IOT;
		} 
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName() ) ){
			return DOMAIN_TESTAMENTOR;
		} 
		else{
			return DOMAIN_IOT;
		}
	}
	
	/**
	 * Same mapping as getDomain, except that production maps to DOMAIN_HUMMUS_BACKEND.
	 */
	private static final String getBackEndDomain( String env ) {		

		if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName() ) ){
			return DOMAIN_HUMMUS_BACKEND;
		}
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName() ) ){
			return DOMAIN_IOT;
		} 
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName() ) ){
			return DOMAIN_IOT;
		} 
		else if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName() ) ){
			return DOMAIN_TESTAMENTOR;
		} 
		else{
			return DOMAIN_IOT;
		}
	}

	static final String getAuthenUrl( String env ) {
	    
	    // Unlike the host lookups, an unrecognised environment falls back to the production base
	    // here.
	    Debugger.log( "environment authen: " + env );
	    
		if (env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName())) {
			return URL_PRODUCTION_AUTHEN;
		} else if (env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName())) {
			return URL_IOT_AUTHEN;
		}  
		else if (env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName())) {
			return URL_IOT_AUTHEN;
		} 
		else if (env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName())) {
			return URL_TEST_AUTHEN;
		} 
		else {
			return URL_PRODUCTION_AUTHEN;
		}
	}
	
	static final String getApiUrl( String env ) {
	
	    // Falls back to production as getAuthenUrl does; these bases end in 'api/' and already
	    // include their port.
	    Debugger.log( "environment api: " + env );
	    
		if( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_PRODUCTION.getName() ) ){
			return URL_PRODUCTION_API;
		}
		else if ( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_IOT.getName() ) ) {
			return URL_IOT_API;
		}
		else if ( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_INTERNAL.getName() ) ) {
			return URL_IOT_API;
		}
		else if ( env.equals( APIGWConfig.APP_ENV_TYPE.USERSTATUS_LOADTEST.getName() ) ) {
			return URL_TEST_API;
		} 
		else { 
			return URL_PRODUCTION_API;
		}
		
	}

}
