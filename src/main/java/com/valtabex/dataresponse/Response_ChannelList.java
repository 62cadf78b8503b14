/*
 * Carries a heading string and a list of Model_Channel entries on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.event.Model_Channel;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_ChannelList extends Response_Return implements Serializable
{
    /**
     * Both fields start as empty values, so until the setters run, readers get "" and an empty
     * list instead of null.
     */
    private String title_head_channel = "";
    private ArrayList<Model_Channel> lstChannel = new ArrayList<>();


    public String getTitle_head_channel() {
        return title_head_channel;
    }

    public void setTitle_head_channel(String title_head_channel) {
        this.title_head_channel = title_head_channel;
    }

    public void setLstChannel(ArrayList<Model_Channel> lstChannel) {
        this.lstChannel = lstChannel;
    }
    public ArrayList<Model_Channel> getLstChannel() {
        return lstChannel;
    }
}
