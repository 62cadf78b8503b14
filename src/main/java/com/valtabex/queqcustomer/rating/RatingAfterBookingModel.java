package com.valtabex.queqcustomer.rating;

import com.valtabex.datarequest.Request_SubmitRating;

import java.io.Serializable;

/**
 * What the rating screen needs from a rating notification: the shop to show (logo, name,
 * location), the program type, the inbox message to mark read, and the rating request to fill with
 * the user's stars and comment.
 */
public class RatingAfterBookingModel implements Serializable {

    private final String imgLogo;
    private final String boardName;
    private final String location;
    private final String programType;
    private final int inboxId;
    private final Request_SubmitRating requestSubmitRating;

    public RatingAfterBookingModel(String imgLogo, String boardName, String location, String programType,
                                   int inboxId, Request_SubmitRating requestSubmitRating) {
        this.imgLogo = imgLogo;
        this.boardName = boardName;
        this.location = location;
        this.programType = programType;
        this.inboxId = inboxId;
        this.requestSubmitRating = requestSubmitRating;
    }

    public String getImgLogo() {
        return imgLogo;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getLocation() {
        return location;
    }

    public String getProgramType() {
        return programType;
    }

    public int getInboxId() {
        return inboxId;
    }

    public Request_SubmitRating getRequestSubmitRating() {
        return requestSubmitRating;
    }
}
