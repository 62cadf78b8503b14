/*
 * Turns the board lists in a Package_BoardItem into fifteen Package_QueueCategory boxes, each
 * holding an active and an inactive list of boards. createCategoryList builds the boxes;
 * createCategory gives each one its box name, icon and title, and createCategoryData fills them.
 * createCategoryData tags every board with a program type, merges all boards into one list sorted
 * by distance, then splits that list by box_type_code and passes each slice to filterCategory.
 * filterCategory sends each board, by program type, to a create* helper that sets area_status and
 * area_status_for_show and adds the board to the active or the inactive list. The incoming board
 * objects are changed in place, and the file-level clock fields are shared between filterCategory
 * and isOverTime.
 */
package com.valtabex.converter

import android.util.Log
import android.view.View
import com.valtabex.datamodel.Model_Board
import com.valtabex.datapackages.Package_BoardItem
import com.valtabex.datapackages.Package_QueueCategory
import com.valtabex.dataresponse.BranchList
import com.valtabex.dataresponse.Model_DeliveryShop
import com.valtabex.dataresponse.ResponseReserveMeetingBuilding
import com.valtabex.dataresponse.ResponseReserveMeetingPlace
import com.valtabex.dataresponse.hospital.HospitalDao
import com.valtabex.helper.constance.TYPE
import com.valtabex.queqcustomer.R
import java.util.Calendar
import java.util.Locale
import service.library.util.Logger

/**
 * These three fields hold a shared clock reading. filterCategory overwrites them on every call,
 * and isOverTime reads nowHour and nowMinute. isOverTime therefore compares against the time of
 * the most recent filterCategory run, or against 0:00 if filterCategory has not run yet.
 */
private var myCalender: Calendar? = null
private var nowHour = 0
private var nowMinute = 0

/**
 * Returns categories in the order given by lstBoxType. Each entry is matched case-insensitively
 * against a fixed set of box names. Unknown names are skipped, and a repeated name adds the same
 * category object twice. All fifteen categories are built and filled before the loop, including
 * those not requested. Example: ["Event", "market", "xyz"] gives the event category followed by
 * the drive-thru category.
 */
fun createCategoryList(package_boardItem: Package_BoardItem, lstBoxType: ArrayList<String>): ArrayList<Package_QueueCategory> {
    val categoryList = ArrayList<Package_QueueCategory>()
    val selfcategory = Package_QueueCategory()
    val togocategory = Package_QueueCategory()
    val eventcategory = Package_QueueCategory()
    val servicecategory = Package_QueueCategory()
    val deliverycategory = Package_QueueCategory()
    val hospitalcategory = Package_QueueCategory()
    val fashioncategory = Package_QueueCategory()
    val drivethrucategory = Package_QueueCategory()
    val donationcategory = Package_QueueCategory()
    val tatcategory = Package_QueueCategory()
    val nationalparkcategory = Package_QueueCategory()
    val tourismcategory = Package_QueueCategory()
    val pttorcategory = Package_QueueCategory()
    val vaccineHubcategory = Package_QueueCategory()
    val publicCategory = Package_QueueCategory()
    // Every parameter of both helpers has the same type, so the compiler cannot catch a swapped
    // argument. The argument order in these two calls must match the parameter lists exactly.
    // createCategory sets only display fields and createCategoryData only appends to lists, so the
    // two calls do not overwrite each other's fields.
    createCategory(selfcategory, togocategory, eventcategory, servicecategory, deliverycategory, hospitalcategory, fashioncategory, drivethrucategory, donationcategory, tatcategory, nationalparkcategory, tourismcategory, pttorcategory, vaccineHubcategory, publicCategory)
    createCategoryData(package_boardItem, selfcategory, togocategory, eventcategory, servicecategory, deliverycategory, hospitalcategory, fashioncategory, drivethrucategory, donationcategory, tatcategory, nationalparkcategory, tourismcategory, pttorcategory, vaccineHubcategory, publicCategory)

    for (s in lstBoxType) {
        // Locale.ROOT keeps the lowercasing the same on every device, so "VACCINEHUB" becomes
        // "vaccinehub" whatever the user's locale is.
        val box = s.lowercase(Locale.ROOT)
        when (box) {
            "restaurant" -> categoryList.add(selfcategory)
            "togo" -> categoryList.add(togocategory)
            "event" -> categoryList.add(eventcategory)
            "service" -> categoryList.add(servicecategory)
            "fashion" -> categoryList.add(fashioncategory)
            "hospital" -> categoryList.add(hospitalcategory)
            "delivery" -> categoryList.add(deliverycategory)
            "market" -> categoryList.add(drivethrucategory)
            "donation" -> categoryList.add(donationcategory)
            "tat" -> categoryList.add(tatcategory)
            "park" -> categoryList.add(nationalparkcategory)
            "tourism" -> categoryList.add(tourismcategory)
            "pttor" -> categoryList.add(pttorcategory)
            "vaccinehub" -> categoryList.add(vaccineHubcategory)
            "publicservice" -> categoryList.add(publicCategory)
        }
    }

    return categoryList
}

/**
 * Sets the fixed display data of each category: boxName, the resId drawable and the
 * resCategoryName string. These literal box names must stay equal to the strings in
 * createCategoryList's when and in createCategoryData's filters, because nothing in the code links
 * them. Only the restaurant, event, service and hospital categories turn ads on. Only pttor sets
 * resVisibility; every other category keeps the Package_QueueCategory default.
 */
private fun createCategory(
    selfcategory: Package_QueueCategory,
    togocategory: Package_QueueCategory,
    eventcategory: Package_QueueCategory,
    servicecategory: Package_QueueCategory,
    deliverycategory: Package_QueueCategory,
    hospitalcategory: Package_QueueCategory,
    fashioncategory: Package_QueueCategory,
    drivethrucategory: Package_QueueCategory,
    donationcategory: Package_QueueCategory,
    tatcategory: Package_QueueCategory,
    nationalparkcategory: Package_QueueCategory,
    tourismcategory: Package_QueueCategory,
    pttorCategory: Package_QueueCategory,
    vaccineHubcategory: Package_QueueCategory,
    publicCategory: Package_QueueCategory
) {

    selfcategory.boxName = "restaurant"
    selfcategory.resId = R.drawable.ic_type_restaurant
    selfcategory.resCategoryName = R.string.category_name_shop
    selfcategory.setShowAds(true)

    togocategory.boxName = "togo"
    togocategory.resId = R.drawable.ic_type_inside
    togocategory.resCategoryName = R.string.category_name_togo

    eventcategory.boxName = "event"
    eventcategory.resId = R.drawable.ic_type_event
    eventcategory.resCategoryName = R.string.category_name_event
    eventcategory.setShowAds(true)

    servicecategory.boxName = "service"
    servicecategory.resId = R.drawable.ic_type_bank
    servicecategory.resCategoryName = R.string.category_name_service
    servicecategory.setShowAds(true)

    deliverycategory.boxName = "delivery"
    deliverycategory.resId = R.drawable.ic_type_delivery
    deliverycategory.resCategoryName = R.string.category_name_delivery

    hospitalcategory.boxName = "hospital"
    hospitalcategory.resId = R.drawable.bt_menu_shop_hospital
    hospitalcategory.resCategoryName = R.string.category_name_hospital
    hospitalcategory.setShowAds(true)

    fashioncategory.boxName = "fashion"
    fashioncategory.resId = R.drawable.ic_type_fashion
    fashioncategory.resCategoryName = R.string.category_name_fashion

    // The drive-thru category uses the box name "market". This is the same code that
    // createCategoryData uses to split togo-store boards into drive-thru boards.
    drivethrucategory.boxName = "market"
    drivethrucategory.resId = R.drawable.ic_type_market
    drivethrucategory.resCategoryName = R.string.category_name_drive_thru

    donationcategory.boxName = "donation"
    donationcategory.resId = R.drawable.ic_type_donation
    donationcategory.resCategoryName = R.string.category_name_donation

    tatcategory.boxName = "tat"
    tatcategory.resId = R.drawable.ic_type_tat
    tatcategory.resCategoryName = R.string.category_name_tat

    nationalparkcategory.boxName = "park"
    nationalparkcategory.resId = R.drawable.ic_type_national_park
    nationalparkcategory.resCategoryName = R.string.category_name_national_park

    tourismcategory.boxName = "tourism"
    tourismcategory.resId = R.drawable.ic_type_tourism
    tourismcategory.resCategoryName = R.string.category_name_tourism

    pttorCategory.boxName = "pttor"
    pttorCategory.resId = R.drawable.ic_type_pttor
    pttorCategory.resCategoryName = R.string.category_name_pttor
    pttorCategory.resVisibility = View.VISIBLE

    vaccineHubcategory.boxName = "vaccinehub"
    vaccineHubcategory.resId = R.drawable.ic_type_vaccine
    vaccineHubcategory.resCategoryName = R.string.category_name_vaccinehub

    publicCategory.boxName = "publicservice"
    publicCategory.resId = R.drawable.ic_public_service_x3
    publicCategory.resCategoryName = R.string.category_name_public_service
}


/**
 * Fills each category's activeList and inActiveList from the package. A board's program_type
 * decides which helper judges it in filterCategory, and it is set here from the source list the
 * board came from. A board's box_type_code decides which category it lands in. The two are set
 * separately, so a board can be judged by one type's rules while being listed under another
 * category's code.
 */
private fun createCategoryData(
    dataPackage: Package_BoardItem,
    selfcategory: Package_QueueCategory,
    togocategory: Package_QueueCategory,
    eventcategory: Package_QueueCategory,
    servicecategory: Package_QueueCategory,
    deliverycategory: Package_QueueCategory,
    hospitalcategory: Package_QueueCategory,
    fashioncategory: Package_QueueCategory,
    drivethrucategory: Package_QueueCategory,
    donationcategory: Package_QueueCategory,
    tatcategory: Package_QueueCategory,
    nationalparkcategory: Package_QueueCategory,
    tourismcategory: Package_QueueCategory,
    pttorCategory: Package_QueueCategory,
    vaccineHubcategory: Package_QueueCategory,
    publicCategory: Package_QueueCategory
) {

    // dataList collects every board before sorting. The per-source lists only fix the order in
    // which boards are appended.
    val dataList = ArrayList<Model_Board>()
    val datalistShop = ArrayList<Model_Board>()
    val datalistTogo = ArrayList<Model_Board>()
    val datalistEvent = ArrayList<Model_Board>()
    val datalistService = ArrayList<Model_Board>()
    // The delivery and hospital lists hold subtypes of Model_Board. That is why they can be merged
    // into dataList, and why createDelivery and createHospital can cast back to them.
    val datalistDelivery = ArrayList<Model_DeliveryShop>()
    val datalistHospital = ArrayList<HospitalDao>()
    val datalistDriveThru = ArrayList<Model_Board>()
    val datalistPark = ArrayList<Model_Board>()
    val datalistReserved = ArrayList<Model_Board>()
    val datalistGate = ArrayList<Model_Board>()
    val datalistFashion = ArrayList<Model_Board>()

    // These package lists are iterated directly, so they must not be null. Only the meeting-place
    // list and the QMS list are null-checked below.
    val model_boardList = dataPackage.model_boards
    val model_boardEventList = dataPackage.model_boards_event
    val model_boardStoreList = dataPackage.model_boardsTogo
    val deliveryModel = dataPackage.model_boards_delivery_list_shop
    val hospitalModel = dataPackage.modelHospitals
    val counterModel = dataPackage.modelCounterService
    val fashionModel = dataPackage.modelSalon
    val parkModel = dataPackage.parkBookingList
    val gateModel = dataPackage.gateBookingList
    val meetRoomList = dataPackage.mResponseReserveMeetingPlaceList
    val qmsList = dataPackage.qmsBranchLists
    // A board from model_boards is kept only if its queueing_status is non-zero and its board_type
    // is 1 or 2; every other board is dropped. Example: board_type 1 with queueing_status 2 is
    // kept as a restaurant board, but it ends up inactive, because createRestaurantServiceList
    // activates only queueing_status 1.
    for (model in model_boardList) {
        if (model.queueing_status != 0 && model.board_type == 1) {
            model.program_type = TYPE.PROGRAM_TYPE_RESTAURANT
            datalistShop.add(model)
        }

        if (model.queueing_status != 0 && model.board_type == 2) {
            model.program_type = TYPE.PROGRAM_TYPE_SERVICE
            datalistService.add(model)
        }
    }
    // Every event board is kept, with no filter on queue status or board type.
    for (model in model_boardEventList) {
        model.program_type = TYPE.PROGRAM_TYPE_EVENT
        datalistEvent.add(model)
    }
    // Togo-store boards are split on box_type_code: "market" makes a drive-thru board and any
    // other code makes a togo board. The code itself is left unchanged, so the board's category is
    // still chosen by whatever code it carries.
    for (model in model_boardStoreList) {
        if (model.box_type_code == "market") {
            model.program_type = TYPE.PROGRAM_TYPE_DRIVE_THRU
            datalistDriveThru.add(model)
        } else {
            model.program_type = TYPE.PROGRAM_TYPE_TOGO
            datalistTogo.add(model)
        }
    }

    // Park and gate boards keep their box_type_code. A gate board appears only if its code matches
    // one of the filtered category names.
    for (model in parkModel) {
        model.program_type = TYPE.PROGRAM_TYPE_NATIONAL_PARK
        datalistPark.add(model)
    }

    for (model in gateModel) {
        model.program_type = TYPE.PROGRAM_TYPE_GATE_BOOKING
        datalistGate.add(model)
    }


    // Forcing box_type_code to "delivery" makes the later filter place every delivery board in the
    // delivery category, whatever code it carried before.
    for (model in deliveryModel) {
        model.program_type = TYPE.PROGRAM_TYPE_DELIVERY
        model.box_type_code = "delivery"
        Logger.e("model_board_delivery :" + model.getBoard_name() + " : " + model.getBoard_location())
        datalistDelivery.add(model)
    }

    // Hospital boards keep their box_type_code, so they appear in the hospital category only if
    // the code already reads "hospital".
    for (model in hospitalModel) {
        model.program_type = TYPE.PROGRAM_TYPE_HOSPITAL
        Logger.e("model_board_hospital :" + model.getBoard_name() + " : " + model.getBoard_location())
        datalistHospital.add(model)
    }

    // A counter-service board gets queueing_status 1 when isOpen_flag is set and 2 otherwise, and
    // joins the service list. Its box_type_code is kept as received, so it reaches the service
    // category only if the code already reads "service".
    for (model in counterModel) {
        model.program_type = TYPE.PROGRAM_TYPE_COUNTER_SERVICE
        if (model.isOpen_flag) {
            model.queueing_status = 1
        } else {
            model.queueing_status = 2
        }
        datalistService.add(model)
        Logger.e("model_board_counter :" + model.getBoard_name() + " : " + model.getBoard_location())
    }

    for (model in fashionModel) {
        model.program_type = TYPE.PROGRAM_TYPE_SALON
        Logger.e("model_board_fashion_salon :" + model.getBoard_name() + " : " + model.getBoard_location())
        datalistFashion.add(model)
    }

    // Each building of each meeting place becomes one service board. A null or empty place list,
    // or a place with no buildings, adds nothing.
    if (meetRoomList != null) {
        if (meetRoomList.size > 0) {
            for (i in meetRoomList.indices) {
                val model_place: ResponseReserveMeetingPlace = meetRoomList[i]
                if (model_place.getBuildings().size > 0) {

                    for (j in model_place.getBuildings().indices) {
                        val model_building: ResponseReserveMeetingBuilding = model_place.getBuildings().get(j)


                        val model = Model_Board()
                        model.program_type = TYPE.PROGRAM_TYPE_ROOM_BOOKING
                        model.box_type_code = "service"
                        model.board_name = model_building.building_name
                        model.board_location = model_place.getPlace_name()
                        model.board_picture_url = model_place.getPlace_mobile_logo_path()
                        model.company_id = model_place.getPlace_id()
                        // board_token carries the building id as text, and company_id carries the
                        // place id, so the building and its place can be identified from the
                        // board.
                        model.board_token = model_building.building_id.toString()

                        // The room-booking branch of createCounterServiceList does not compare
                        // these two values. A building beyond its booking limit is still active.
                        model.distance = model_building.distance.toDouble()
                        model.distance_limit =
                            model_building.booking_distance_limit.toDouble()

                        model.deep_link = model_place.getDeep_link()
                        model.remark_text = model_building.remark_text

                        model.isOpen_flag = true
                        model.queueing_status = 1

                        datalistService.add(model)
                        Logger.e("model_board_meeting :" + model.getBoard_name() + " : " + model.getBoard_location())
                    }

                }
            }
        }
    }

    // Each QMS branch becomes one service board. distance_limit is not set here, and createQMS
    // makes every such board active without looking at distance.
    if (qmsList != null) {
        if (qmsList.size > 0) {
            for (i in qmsList.indices) {
                val mBranch: BranchList = qmsList[i]

                val model = Model_Board()
                model.program_type = TYPE.PROGRAM_TYPE_TRUE_QMS
                model.box_type_code = "service"
                model.board_name = mBranch.branch_name
                model.board_location = mBranch.location_name
                model.board_picture_url = mBranch.branch_logo

                model.branch_id = mBranch.branch_id

                model.distance = mBranch.distance

                datalistService.add(model)
                Logger.e("model_qms :" + model.getBoard_name())
            }
        }
    }

    // Append order decides the order of boards with equal distance, because sortWith on a list is
    // stable. On ties, shop boards stay ahead of delivery boards, delivery boards ahead of togo
    // boards, and so on.
    dataList.addAll(datalistShop)
    dataList.addAll(datalistDelivery)
    dataList.addAll(datalistTogo)
    dataList.addAll(datalistEvent)
    dataList.addAll(datalistService)
    dataList.addAll(datalistHospital)
    dataList.addAll(datalistDriveThru)
    dataList.addAll(datalistPark)
    dataList.addAll(datalistReserved)
    dataList.addAll(datalistGate)
    dataList.addAll(datalistFashion)

    // Sorts by ascending distance. filter keeps this order, so every category's active and
    // inactive lists come out nearest first. Example: distances 3.0, 0.5, 1.2 become 0.5, 1.2,
    // 3.0.
    if (dataList.size > 1) {
        dataList.sortWith { t1, t2 -> compareValues(t1.distance, t2.distance) }
    }

    //Shop
    val datalistShop1 = ArrayList<Model_Board>()
    val datalistShop2 = ArrayList<Model_Board>()
    val datalistShop3 = ArrayList<Model_Board>()
    // Categories are chosen by an exact, case-sensitive match on box_type_code. A board whose code
    // matches none of these strings appears in no category. A board can fall into at most one
    // category because the codes differ.
    val shopBoards = dataList.filter { it.box_type_code == "restaurant" }

    // filterCategory appends to all three lists. Only the second (active) and the third (inactive)
    // are copied onto the category below.
    filterCategory(shopBoards, datalistShop1, datalistShop2, datalistShop3)


    //Togo
    val datalistTogo1 = ArrayList<Model_Board>()
    val datalistTogo2 = ArrayList<Model_Board>()
    val datalistTogo3 = ArrayList<Model_Board>()
    val togoBoards = dataList.filter { it.box_type_code == "togo" }

    filterCategory(togoBoards, datalistTogo1, datalistTogo2, datalistTogo3)

    //Event
    val datalistEvent1 = ArrayList<Model_Board>()
    val datalistEvent2 = ArrayList<Model_Board>()
    val datalistEvent3 = ArrayList<Model_Board>()
    val eventBoards = dataList.filter { it.box_type_code == "event" }

    filterCategory(eventBoards, datalistEvent1, datalistEvent2, datalistEvent3)


    //Service
    val datalistService1 = ArrayList<Model_Board>()
    val datalistService2 = ArrayList<Model_Board>()
    val datalistService3 = ArrayList<Model_Board>()
    val serviceBoards = dataList.filter { it.box_type_code == "service" }
    filterCategory(serviceBoards, datalistService1, datalistService2, datalistService3)

    //Delivery
    val datalistDelivery1 = ArrayList<Model_Board>()
    val datalistDelivery2 = ArrayList<Model_Board>()
    val datalistDelivery3 = ArrayList<Model_Board>()
    val deliveryBoards = dataList.filter { it.box_type_code == "delivery" }
    filterCategory(deliveryBoards, datalistDelivery1, datalistDelivery2, datalistDelivery3)

    //Hospital
    val datalistHospital1 = ArrayList<Model_Board>()
    val datalistHospital2 = ArrayList<Model_Board>()
    val datalistHospital3 = ArrayList<Model_Board>()
    val hospitalBoards = dataList.filter { it.box_type_code == "hospital" }
    filterCategory(hospitalBoards, datalistHospital1, datalistHospital2, datalistHospital3)

    //Fashion
    val datalistFashion1 = ArrayList<Model_Board>()
    val datalistFashion2 = ArrayList<Model_Board>()
    val datalistFashion3 = ArrayList<Model_Board>()
    val fashionBoards = dataList.filter { it.box_type_code == "fashion" }
    filterCategory(fashionBoards, datalistFashion1, datalistFashion2, datalistFashion3)

    //DriveThru
    val datalistDriveThru1 = ArrayList<Model_Board>()
    val datalistDriveThru2 = ArrayList<Model_Board>()
    val datalistDriveThru3 = ArrayList<Model_Board>()
    val driveThruBoards = dataList.filter { it.box_type_code == "market" }
    filterCategory(driveThruBoards, datalistDriveThru1, datalistDriveThru2, datalistDriveThru3)

    //Donation
    val datalistDonation1 = ArrayList<Model_Board>()
    val datalistDonation2 = ArrayList<Model_Board>()
    val datalistDonation3 = ArrayList<Model_Board>()
    val donationBoards = dataList.filter { it.box_type_code == "donation" }
    filterCategory(donationBoards, datalistDonation1, datalistDonation2, datalistDonation3)


    //Park
    val datalistPark1 = ArrayList<Model_Board>()
    val datalistPark2 = ArrayList<Model_Board>()
    val datalistPark3 = ArrayList<Model_Board>()
    val parkBoards = dataList.filter { it.box_type_code == "park" }
    filterCategory(parkBoards, datalistPark1, datalistPark2, datalistPark3)


    //Tourism
    val datalistTourism1 = ArrayList<Model_Board>()
    val datalistTourism2 = ArrayList<Model_Board>()
    val datalistTourism3 = ArrayList<Model_Board>()
    val tourismBoards = dataList.filter { it.box_type_code == "tourism" }
    filterCategory(tourismBoards, datalistTourism1, datalistTourism2, datalistTourism3)

    //TAT
    val datalistTAT1 = ArrayList<Model_Board>()
    val datalistTAT2 = ArrayList<Model_Board>()
    val datalistTAT3 = ArrayList<Model_Board>()
    val tatBoards = dataList.filter { it.box_type_code == "tat" }
    // Any board in this slice whose program_type is PROGRAM_TYPE_TAT is skipped by filterCategory,
    // so it appears in neither of the TAT lists.
    filterCategory(tatBoards, datalistTAT1, datalistTAT2, datalistTAT3)


    //PTTOR
    val datalistPTTOR1 = ArrayList<Model_Board>()
    val datalistPTTOR2 = ArrayList<Model_Board>()
    val datalistPTTOR3 = ArrayList<Model_Board>()
    val pttorBoards = dataList.filter { it.box_type_code == "pttor" }
    filterCategory(pttorBoards, datalistPTTOR1, datalistPTTOR2, datalistPTTOR3)


    //VaccineHub
    val datalistVaccineHub1 = ArrayList<Model_Board>()
    val datalistVaccineHub2 = ArrayList<Model_Board>()
    val datalistVaccineHub3 = ArrayList<Model_Board>()
    val vaccineHubBoards = dataList.filter { it.box_type_code == "vaccinehub" }
    filterCategory(vaccineHubBoards, datalistVaccineHub1, datalistVaccineHub2, datalistVaccineHub3)

    //Public Service
    val datalistPublicService1 = ArrayList<Model_Board>()
    val datalistPublicService2 = ArrayList<Model_Board>()
    val datalistPublicService3 = ArrayList<Model_Board>()
    val publicServiceBoards = dataList.filter { it.box_type_code == "publicservice" }
    filterCategory(publicServiceBoards, datalistPublicService1, datalistPublicService2, datalistPublicService3)


    // addAll appends to the lists. Running this function twice on the same category objects would
    // therefore duplicate boards; createCategoryList creates fresh categories on each call.
    selfcategory.activeList.addAll(datalistShop2)
    togocategory.activeList.addAll(datalistTogo2)
    eventcategory.activeList.addAll(datalistEvent2)
    servicecategory.activeList.addAll(datalistService2)
    deliverycategory.activeList.addAll(datalistDelivery2)
    hospitalcategory.activeList.addAll(datalistHospital2)
    fashioncategory.activeList.addAll(datalistFashion2)
    drivethrucategory.activeList.addAll(datalistDriveThru2)
    donationcategory.activeList.addAll(datalistDonation2)
    nationalparkcategory.activeList.addAll(datalistPark2)
    tourismcategory.activeList.addAll(datalistTourism2)
    tatcategory.activeList.addAll(datalistTAT2)
    pttorCategory.activeList.addAll(datalistPTTOR2)
    vaccineHubcategory.activeList.addAll(datalistVaccineHub2)
    publicCategory.activeList.addAll(datalistPublicService2)

    selfcategory.inActiveList.addAll(datalistShop3)
    togocategory.inActiveList.addAll(datalistTogo3)
    eventcategory.inActiveList.addAll(datalistEvent3)
    servicecategory.inActiveList.addAll(datalistService3)
    deliverycategory.inActiveList.addAll(datalistDelivery3)
    hospitalcategory.inActiveList.addAll(datalistHospital3)
    fashioncategory.inActiveList.addAll(datalistFashion3)
    drivethrucategory.inActiveList.addAll(datalistDriveThru3)
    donationcategory.inActiveList.addAll(datalistDonation3)
    nationalparkcategory.inActiveList.addAll(datalistPark3)
    tourismcategory.inActiveList.addAll(datalistTourism3)
    tatcategory.inActiveList.addAll(datalistTAT3)
    pttorCategory.inActiveList.addAll(datalistPTTOR3)
    vaccineHubcategory.inActiveList.addAll(datalistVaccineHub3)
    publicCategory.inActiveList.addAll(datalistPublicService3)

}

/**
 * Splits one category's boards into active and inactive lists, using one create* helper per
 * program_type. Boards keep their incoming order within each output list. A board whose program
 * type has no branch, or is PROGRAM_TYPE_TAT, is added to no list and drops out of the category.
 * Donation boards share createCounterServiceList with counter and room boards, but they fall into
 * its last branch.
 */
private fun filterCategory(
    listShop: List<Model_Board>,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {

    // The clock is read once per call, before the loop, so every board in this call sees the same
    // hour and minute.
    myCalender = Calendar.getInstance()

    nowHour = myCalender?.get(Calendar.HOUR_OF_DAY) ?: 0
    nowMinute = myCalender?.get(Calendar.MINUTE) ?: 0


    for (item in listShop) {

        // The if-else chain stops at the first match, so each board is passed to exactly one
        // helper at most.
        if (item.program_type == TYPE.PROGRAM_TYPE_RESTAURANT || item.program_type == TYPE.PROGRAM_TYPE_SERVICE) {
            createRestaurantServiceList(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "1 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_TOGO) {
            createTogoList(item, activeList, inactiveList)
            Log.d("filterCategory", "2 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_EVENT) {
            createEvent(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "3 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_DELIVERY) {
            createDelivery(item, activeList, inactiveList)
            Log.d("filterCategory", "4 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_HOSPITAL) {
            createHospital(item, activeList, inactiveList)
            Log.d("filterCategory", "5 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_SALON) {
            createFashion(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "6 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_COUNTER_SERVICE || item.program_type == TYPE.PROGRAM_TYPE_ROOM_BOOKING) {
            createCounterServiceList(item, activeList, inactiveList)
            Log.d("filterCategory", "7 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_DRIVE_THRU) {
            createDriveThru(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "8 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_DONATION) {
            createCounterServiceList(item, activeList, inactiveList)
            Log.d("filterCategory", "9 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_NATIONAL_PARK) {
            createPark(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "10 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_GATE_BOOKING) {
            createGateBooking(item, bookingList, activeList, inactiveList)
            Log.d("filterCategory", "10 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        } else if (item.program_type == TYPE.PROGRAM_TYPE_TRUE_QMS) {
            createQMS(item, activeList, inactiveList)
        } else if (item.program_type == TYPE.PROGRAM_TYPE_TAT) {
            // type 14 is left out of every list
        } else {
            Log.d("filterCategory", "12 / " + item.program_type + " , " + bookingList.size + " - " + activeList.size + " - " + inactiveList.size + " - " + item.getBoard_name())
        }

    }
}

/**
 * Distance is checked before queue status, so an out-of-range board is inactive even when its
 * queue is open. A distance equal to the limit counts as in range. Example: distance 1.5 with
 * limit 1.0 gives area_status 2 and inactive. Distance 0.8, limit 1.0 and queueing_status 1 gives
 * area_status 1, show 1 and active. The same with queueing_status 2 gives show 2 and inactive.
 */
private fun createRestaurantServiceList(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.distance > item.distance_limit) {
        //position - เกินระยะทาง
        item.area_status = 2
        item.area_status_for_show = 2
        inactiveList.add(item)
    } else {
        //position - อยู่ในระยะทาง
        item.area_status = 1
        if (item.queueing_status == 1) {
            //สถานะ - คิวเปิด
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            //สถานะ - คิวปิด
            item.area_status_for_show = 2
            inactiveList.add(item)
        }
    }
}

/**
 * Uses the same distance rule as createRestaurantServiceList, but whether the board is open comes
 * from isOpen_flag instead of queueing_status.
 */
private fun createTogoList(
    item: Model_Board,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.distance > item.distance_limit) {
        //position - เกินระยะทาง
        item.area_status = 2
        item.area_status_for_show = 2
        inactiveList.add(item)
    } else {
        //position - อยู่ในระยะทาง
        if (item.isOpen_flag) {
            //สถานะ - คิวเปิด
            item.area_status = 1
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            //สถานะ - คิวปิด
            item.area_status = 1
            item.area_status_for_show = 2
            inactiveList.add(item)
        }
    }
}

/**
 * Only events with isDistance_flag set are checked against distance_limit, and an event without
 * that flag is always active. Within range, reservation_flag 1 makes the event active. Example:
 * isDistance_flag false, distance 50 and limit 1 is still active.
 */
private fun createEvent(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.isDistance_flag) {
        if (item.distance > item.distance_limit) {
            //position - เกินระยะทาง
            item.area_status = 2
            item.area_status_for_show = 2
            inactiveList.add(item)
        } else {
            //position - อยู่ในระยะทาง
            if (item.reservation_flag == 1) {
                //สถานะ - คิวเปิด
                item.area_status = 1
                item.area_status_for_show = 1
                activeList.add(item)
            } else {
                //สถานะ - คิวปิด
                item.area_status = 1
                item.area_status_for_show = 2
                inactiveList.add(item)
            }
        }
    } else {
        //position - ไม่ระบุพิกัด
        item.area_status = 1
        item.area_status_for_show = 1
        activeList.add(item)
    }
}

/**
 * Handles three kinds of board by program_type. A counter-service board depends only on
 * isOpen_flag. A room-booking board is always active and is marked open again. Any other type,
 * such as donation, needs both isOpen_flag and isDistance_flag before distance is compared.
 * Example for a donation board: open but without isDistance_flag gives area_status_for_show 4 and
 * inactive. Open, flagged, distance 2 and limit 5 gives active.
 */
private fun createCounterServiceList(
    item: Model_Board,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.program_type == TYPE.PROGRAM_TYPE_COUNTER_SERVICE) {
        if (item.isOpen_flag) {
            //สถานะ - คิวเปิด
            item.area_status = 1
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            //สถานะ - คิวปิด
            item.area_status = 1
            item.area_status_for_show = 2
            inactiveList.add(item)

        }

    } else if (item.program_type == TYPE.PROGRAM_TYPE_ROOM_BOOKING) {
        item.area_status = 1
        item.area_status_for_show = 1
        item.isOpen_flag = true
        activeList.add(item)

    } else {
        if (item.isOpen_flag && item.isDistance_flag) {
            //สถานะ - คิวเปิด
            if (item.distance > item.distance_limit) {
                //position - เกินระยะทาง
                item.area_status = 2
                item.area_status_for_show = 2
                inactiveList.add(item)
            } else {
                //position - อยู่ในระยะทาง
                item.area_status = 1
                item.area_status_for_show = 1
                activeList.add(item)
            }
        } else {
            //สถานะ - คิวปิด
            item.area_status = 1
            item.area_status_for_show = 4
            inactiveList.add(item)

        }
    }


}

/**
 * Every QMS board becomes active with both statuses set to 1; inactiveList is never touched.
 */
private fun createQMS(
    item: Model_Board,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    item.area_status = 1
    item.area_status_for_show = 1
    activeList.add(item)
}

/**
 * Every delivery board is active, whatever its distance. The cast holds for the boards tagged
 * PROGRAM_TYPE_DELIVERY in createCategoryData, which all come from the Model_DeliveryShop list.
 * Any other Model_Board carrying that type would throw ClassCastException here.
 */
private fun createDelivery(
    item: Model_Board,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    val model = item as Model_DeliveryShop
    model.area_status = 1
    model.area_status_for_show = 1
    activeList.add(item)
}

/**
 * Every hospital board is active. The cast holds for the HospitalDao boards tagged in
 * createCategoryData; any other board carrying PROGRAM_TYPE_HOSPITAL would throw
 * ClassCastException.
 */
private fun createHospital(
    item: Model_Board,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    val model = item as HospitalDao
    model.area_status = 1
    model.area_status_for_show = 1
    activeList.add(item)

}

/**
 * Distance is checked first. Within range, the board is active if either queueing_status is 1 or
 * isOpen_flag is set. Example: in range with queueing_status 0 and isOpen_flag true is active. In
 * range with neither gives show 2 and inactive.
 */
private fun createFashion(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.distance > item.distance_limit) {
        //position - เกินระยะทาง
        item.area_status = 2
        item.area_status_for_show = 2
        inactiveList.add(item)
    } else {
        //position - อยู่ในระยะทาง
        item.area_status = 1
        if (item.queueing_status == 1) {
            //สถานะ - คิวเปิด
            item.area_status_for_show = 1
            activeList.add(item)
        }else{
            if (item.isOpen_flag) {
                //สถานะ - คิวเปิด
                item.area_status_for_show = 1
                activeList.add(item)
            }else{
                //สถานะ - คิวปิด
                item.area_status_for_show = 2
                inactiveList.add(item)
            }
        }

    }


}

/**
 * Makes the same decision as createTogoList: a distance over the limit gives area_status 2 and
 * inactive, and otherwise isOpen_flag chooses active or inactive.
 */
private fun createDriveThru(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.distance > item.distance_limit) {
        //position - เกินระยะทาง
        item.area_status = 2
        item.area_status_for_show = 2
        inactiveList.add(item)
    } else {
        //position - อยู่ในระยะทาง
        if (item.isOpen_flag) {
            //สถานะ - คิวเปิด
            item.area_status = 1
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            //สถานะ - คิวปิด
            item.area_status = 1
            item.area_status_for_show = 2
            inactiveList.add(item)
        }

    }

    Log.d("createDriveThru 1", item.getBoard_name() + " " + item.getBoard_location())

}

/**
 * Park boards have no open check. Without isDistance_flag they are always active; with it, only
 * the distance limit decides. Example: flagged, distance 12 and limit 10 gives area_status 2 and
 * inactive.
 */
private fun createPark(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.isDistance_flag) {
        if (item.distance > item.distance_limit) {
            //position - เกินระยะทาง
            item.area_status = 2
            item.area_status_for_show = 2
            inactiveList.add(item)
        } else {
            //position - อยู่ในระยะทาง
            item.area_status = 1
            item.area_status_for_show = 1
            activeList.add(item)
        }
    } else {
        item.area_status = 1
        item.area_status_for_show = 1
        activeList.add(item)
    }
}

/**
 * Applies to gate-booking boards exactly the same rule as createPark.
 */
private fun createGateBooking(
    item: Model_Board,
    bookingList: ArrayList<Model_Board>,
    activeList: ArrayList<Model_Board>,
    inactiveList: ArrayList<Model_Board>
) {
    if (item.isDistance_flag) {
        if (item.distance > item.distance_limit) {
            //position - เกินระยะทาง
            item.area_status = 2
            item.area_status_for_show = 2
            inactiveList.add(item)
        } else {
            //position - อยู่ในระยะทาง
            item.area_status = 1
            item.area_status_for_show = 1
            activeList.add(item)
        }
    } else {
        item.area_status = 1
        item.area_status_for_show = 1
        activeList.add(item)
    }
}




/**
 * Appends data to the category's activeList for mode 0, or to its bookingList for mode 1; any
 * other mode adds nothing. The size check looks at listData, not at data, so an empty listData
 * skips the add even when data has items.
 */
private fun addDetailBooking(
    listData: ArrayList<Model_Board>,
    category: Package_QueueCategory,
    data: ArrayList<Model_Board>,
    mode: Int
) {
    if (listData.size > 0) {

        when (mode) {

            0 -> category.activeList.addAll(data)

            1 -> category.bookingList.addAll(data)
        }
    }
}

/**
 * Compares an "HH:mm" string with the clock reading from the latest filterCategory call. It
 * returns false when the current hour is past the given hour, or equal to it with a different
 * minute. It returns true when the current hour is earlier, or when both hour and minute match.
 * Example at 14:30: "15:00" gives true, "13:00" false, "14:45" false and "14:30" true.
 */
private fun isOverTime(time: String): Boolean {
    var isOver = true
    val timeSplit = time.split(":")
    // A non-numeric hour makes toIntOrNull return null, and !! then throws NullPointerException.
    // The minute part is read only when the hours are equal, so a string without a colon throws
    // IndexOutOfBoundsException only in that case.
    if (nowHour >= timeSplit[0].toIntOrNull()!!) {
        if (nowHour == timeSplit[0].toIntOrNull()!!) {
            if (nowMinute == timeSplit[1].toIntOrNull()!!) {
                isOver = true
            } else {
                isOver = false
            }
        } else {
            isOver = false
        }

    }
    return isOver
}
