/*
 * Wraps one Model_Profile, as profile_data, next to the Response_Result base fields.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_Profile;

import java.io.Serializable;

public class Response_Profile extends Response_Result implements Serializable {

    /**
     * Preset to an empty profile, so it stays non-null until replaced.
     */
    private Model_Profile profile_data = new Model_Profile();

    public Model_Profile getProfile_data() {
        return profile_data;
    }

    public void setProfile_data(Model_Profile profile_data) {
        this.profile_data = profile_data;
    }
}
