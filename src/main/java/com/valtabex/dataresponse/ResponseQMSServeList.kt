package com.valtabex.dataresponse

/**
 * The reply listing the services of a True QMS branch.
 */
class ResponseQMSServeList(
    var serve_list: ArrayList<Serve> = arrayListOf()
) : ReturnResponse() {

    /**
     * One service of the branch.
     */
    class Serve(
        var serve_id: String = "",
        var serve_name: String = ""
    ) : java.io.Serializable
}
