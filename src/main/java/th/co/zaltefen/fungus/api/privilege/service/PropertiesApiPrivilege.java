/*
 * Builds the connection settings for privilege services by index. Each call returns a new
 * FungusServiceProperties. Only SERVICE_PRIVILEGE_USSD fills in the name, URL parts, ports, POST
 * method and encrypted base64 body. Any other index gets an object with just the permission name
 * set.
 */
package th.co.zaltefen.fungus.api.privilege.service;

import th.co.zaltefen.fungus.configuration.FungusServiceProperties;
import th.co.zaltefen.fungus.data.FungusParameter;

class PropertiesApiPrivilege {

    public final static String version = "1.0.1";

    public final static int SERVICE_PRIVILEGE_USSD = 0;

    protected static FungusServiceProperties getServiceProperties(int serviceIndex) {
        FungusServiceProperties serviceProperties = new FungusServiceProperties();

        // common
        serviceProperties.permissionName = "Excepted Permission";

        if (serviceIndex == SERVICE_PRIVILEGE_USSD) {
            serviceProperties.serviceName = "Privilege USSD Service";
            serviceProperties.urlPrefix = "/api";
            serviceProperties.urlSuffix = "/startup-app/requestPrivilegeUSSD.json";
            serviceProperties.urlApiVersion = "/v1";
            serviceProperties.urlType = 2;
            serviceProperties.portLive = 14321;
            serviceProperties.portIot = 14311;
            // The test port is read from FungusParameter on each call, unlike the fixed live and
            // IoT ports.
            serviceProperties.portTest = FungusParameter.getPortTest();

            serviceProperties.httpMethod = "post";

            serviceProperties.requestBodyFormat = "base64";
            serviceProperties.isEncryptRequestBody = true;
        }

        return serviceProperties;
    }
}
