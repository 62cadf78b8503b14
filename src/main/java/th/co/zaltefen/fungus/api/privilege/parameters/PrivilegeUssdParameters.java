/*
 * Immutable holder for the six strings a privilege USSD request needs. It does no checks itself.
 * ServicePrivilegeUssd rejects any null or empty field, sends accessToken as a header, compares
 * privateId with the stored one and puts the other four fields in the request body.
 */
package th.co.zaltefen.fungus.api.privilege.parameters;

public final class PrivilegeUssdParameters {
    private String accessToken;
    private String privateId;
    private String shortCode;
    private String userName;
    private String password;
    private String ipAddress;

    public PrivilegeUssdParameters(String accessToken, String privateId, String shortCode, String userName,
                                   String password, String ipAddress) {
        this.accessToken = accessToken;
        this.privateId = privateId;
        this.shortCode = shortCode;
        this.userName = userName;
        this.password = password;
        this.ipAddress = ipAddress;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPrivateId() {
        return privateId;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getIpAddress() {
        return ipAddress;
    }

}
