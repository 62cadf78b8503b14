/*
 * Turns a Package_BoardItem into category boxes whose boards are split into active and inactive
 * lists. createCategoryList makes the category objects, and createCategory gives each an icon, a
 * name resource and a fresh activeList before createCategoryData fills them; reversing that order
 * would wipe the added boards. createCategoryData tags boards with a program_type per kind, sorts
 * them by distance and groups them by box_type_code. filterCategory then applies a per-type rule
 * that writes area_status and area_status_for_show onto each board in place.
 */
package com.valtabex.convertor

import android.content.Context

import com.valtabex.datamodel.Model_Board
import com.valtabex.datapackages.Package_BoardItem
import com.valtabex.datapackages.Package_QueueCategory
import com.valtabex.queqcustomer.R

/**
 * Returns the restaurant, togo, event and service categories in that order, each with boards in
 * ascending distance order inside its lists.
 */
fun createCategoryList(context: Context, package_boardItem: Package_BoardItem):ArrayList<Package_QueueCategory> {
    val categoryDatas: ArrayList<Package_QueueCategory> = ArrayList()

    val restaurantCategory = Package_QueueCategory()
    val serviceCategory = Package_QueueCategory()
    val togoCategory = Package_QueueCategory()
    val deliveryCategory = Package_QueueCategory()
    val eventCategory = Package_QueueCategory()

    createCategory(
            context,
            restaurantCategory,
            togoCategory,
            eventCategory,
            serviceCategory,
            deliveryCategory)

    createCategoryData(package_boardItem,
            restaurantCategory,
            togoCategory,
            eventCategory,
            serviceCategory,
            deliveryCategory)


    categoryDatas.add(restaurantCategory)
    categoryDatas.add(togoCategory)
    categoryDatas.add(eventCategory)
    categoryDatas.add(serviceCategory)
    return categoryDatas
}

/**
 * Replaces activeList on each category with an empty list, so anything added to it before this
 * call is dropped.
 */
private fun createCategory(
        context: Context,
        restaurantCategory: Package_QueueCategory,
        togoCategory: Package_QueueCategory,
        eventCategory: Package_QueueCategory,
        serviceCategory: Package_QueueCategory,
        deliveryCategory: Package_QueueCategory) {
    restaurantCategory.resId = R.drawable.ic_type_restaurant
    restaurantCategory.resCategoryName = R.string.category_name_shop
    restaurantCategory.activeList = ArrayList()

    togoCategory.resId = R.drawable.ic_type_togo
    togoCategory.resCategoryName = R.string.category_name_togo
    togoCategory.activeList = ArrayList()


    eventCategory.resId = R.drawable.ic_type_event
    eventCategory.resCategoryName = R.string.category_name_event
    eventCategory.activeList = ArrayList()

    serviceCategory.resId = R.drawable.ic_type_bank
    serviceCategory.resCategoryName = R.string.category_name_service
    serviceCategory.activeList = ArrayList()

    deliveryCategory.resId = R.drawable.ic_type_delivery
    deliveryCategory.resCategoryName = R.string.category_name_delivery
    deliveryCategory.activeList = ArrayList()

}

/**
 * Builds per-kind board lists from the package, classifies them, and appends the results to the
 * categories' activeList and inActiveList, which must already exist.
 */
private fun createCategoryData(
        package_boardItem: Package_BoardItem,
        restaurantCategory: Package_QueueCategory,
        togoCategory: Package_QueueCategory,
        eventCategory: Package_QueueCategory,
        serviceCategory: Package_QueueCategory,
        deliveryCategory: Package_QueueCategory) {
    val allItemTypeList = ArrayList<Model_Board>()

    val restaurantItemTypeList = ArrayList<Model_Board>()
    val togoItemTypeList = ArrayList<Model_Board>()
    val eventItemTypeList = ArrayList<Model_Board>()
    val serviceItemTypeList = ArrayList<Model_Board>()
    val deliveryItemTypeList = ArrayList<Model_Board>()

    // One board can land in several lists. With board_type 1, a nonzero queueing_status adds it as
    // restaurant (program_type 0), and a nonzero takehome_status adds a separate clone as togo
    // (program_type 1). With board_type 2 and a nonzero queueing_status it goes to service
    // (program_type 3), and other board_type values are skipped.
    for (modelBoard in package_boardItem.model_boards) {

        if (modelBoard.queueing_status != 0 && modelBoard.board_type == 1) {
            modelBoard.program_type = 0
            restaurantItemTypeList.add(modelBoard)
        }

        if (modelBoard.takehome_status != 0 && modelBoard.board_type == 1) {
            // A clone is used because the original may already sit in the restaurant list with
            // program_type 0, and setting 1 on that same object would change how filterCategory
            // treats it.
            val newItem = modelBoard.clone() as Model_Board
            newItem.program_type = 1
            newItem.box_type_code = "togo"
            togoItemTypeList.add(newItem)
        }

        if (modelBoard.queueing_status != 0 && modelBoard.board_type == 2) {
            modelBoard.program_type = 3
            serviceItemTypeList.add(modelBoard)
        }

    }

    // Every event board is taken without checking any status flag and is tagged program_type 2.
    for (modelBoardEvent in package_boardItem.model_boards_event) {
        modelBoardEvent.program_type = 2
        eventItemTypeList.add(modelBoardEvent)
    }

    allItemTypeList.addAll(restaurantItemTypeList)
    allItemTypeList.addAll(deliveryItemTypeList)
    allItemTypeList.addAll(togoItemTypeList)
    allItemTypeList.addAll(eventItemTypeList)
    allItemTypeList.addAll(serviceItemTypeList)
    // Sorts by ascending distance, so distances 4.2, 0.8 and 2.5 become 0.8, 2.5 and 4.2. The
    // filters below keep this order.
    if (allItemTypeList.size > 1) {
        allItemTypeList.sortWith(Comparator { a, b -> compareValues(a.distance, b.distance) })
    }


    // Grouping goes by box_type_code, not by the list a board came from, so a board reaches a
    // category only if its code matches; togo clones have "togo" set above for this reason.
    val restaurantList = allItemTypeList.filter { input -> input.box_type_code == "restaurant" }
    val restaurantActiveList = ArrayList<Model_Board>()
    val restaurantInActiveList = ArrayList<Model_Board>()
    filterCategory(restaurantList, restaurantActiveList, restaurantInActiveList)

    val togoList = allItemTypeList.filter { input -> input.box_type_code == "togo" }
    val togoListActive = ArrayList<Model_Board>()
    val togoListInActive =  ArrayList<Model_Board>()
    filterCategory(togoList,togoListActive,togoListInActive)

    val eventList = allItemTypeList.filter { input -> input.box_type_code == "event" }
    val eventListActive =  ArrayList<Model_Board>()
    val eventListInactive =  ArrayList<Model_Board>()
    filterCategory(eventList,eventListActive,eventListInactive)

    val serviceList = allItemTypeList.filter { input -> input.box_type_code == "service" }
    val serviceListActive =  ArrayList<Model_Board>()
    val serviceListInActive =  ArrayList<Model_Board>()
    filterCategory(serviceList,serviceListActive,serviceListInActive)

    val deliveryList = allItemTypeList.filter { input -> input.box_type_code == "delivery" }
    val deliveryListActive =  ArrayList<Model_Board>()
    val deliveryListInActive =  ArrayList<Model_Board>()
    filterCategory(deliveryList,deliveryListActive,deliveryListInActive)

    // Delivery entries are clones of the restaurant results, taken after filterCategory has set
    // their area fields, and are given program_type 4 and box_type_code "delivery" while keeping
    // the restaurant active or inactive split.
    val deliveryListActive1 = restaurantActiveList.map {
        val newItem = it.clone() as Model_Board
        newItem.program_type = 4
        newItem.box_type_code = "delivery"
        newItem
    }
    val deliveryListInActive1 = restaurantInActiveList.map {
        val newItem = it.clone() as Model_Board
        newItem.program_type = 4
        newItem.box_type_code = "delivery"
        newItem
    }

    restaurantCategory.activeList.addAll(restaurantActiveList)
    togoCategory.activeList.addAll(togoListActive)
    eventCategory.activeList.addAll(eventListActive)
    serviceCategory.activeList.addAll(serviceListActive)
    deliveryCategory.activeList.addAll(deliveryListActive1)

    restaurantCategory.inActiveList.addAll(restaurantInActiveList)
    togoCategory.inActiveList.addAll(togoListInActive)
    eventCategory.inActiveList.addAll(eventListInactive)
    serviceCategory.inActiveList.addAll(serviceListInActive)
    deliveryCategory.inActiveList.addAll(deliveryListInActive1)
}

/**
 * Dispatches on program_type: 0 and 3 use the restaurant/service rule, 1 the togo rule and 2 the
 * event rule. Any other value, such as 4, goes into neither list.
 */
private fun filterCategory(shopList: List<Model_Board>
                             , activeList:ArrayList<Model_Board>
                             , inActiveList:ArrayList<Model_Board>) {
    for (item in shopList) {
        if (item.program_type == 0 || item.program_type == 3) {//For Restaurant Type และ Service
            createRestaurantServiceList(item,activeList,inActiveList)
        } else if (item.program_type == 1) {//For Togo Type
            createTogoList(item,activeList,inActiveList)
        } else if (item.program_type == 2) {//For EventType
            createEvent(item,activeList,inActiveList)
        }
    }
}

/**
 * A board farther than distance_limit gets area_status 2 and is inactive. Otherwise area_status is
 * 1, and the board is active only when queueing_status is exactly 1. For example, distance 1.5
 * with limit 3.0 and queueing_status 1 is active with both fields set to 1, while the same
 * distance with queueing_status 2 gets area_status_for_show 2 and is inactive. A distance equal to
 * the limit counts as within.
 */
private fun createRestaurantServiceList(
        item: Model_Board, activeList:ArrayList<Model_Board>, inactiveList:ArrayList<Model_Board>) {

    val doubleValue = item.distance
    val distanceLimit = item.distance_limit

    if (doubleValue > distanceLimit) { // เกินลิมิท
        item.area_status = 2 //ไม่การจอง
        item.area_status_for_show = 2
        inactiveList.add(item)
    } else { // เข้าเงื่อนไข

        item.area_status = 1 // การจอง
        // Boards arrive here with any nonzero queueing_status, so values other than 1 fall to the
        // inactive branch.
        if (item.queueing_status == 1) {
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            item.area_status_for_show = 2
            inactiveList.add(item)
        }
    }

}

/**
 * Uses the same distance rule as restaurants, but activity depends on takehome_status being 1. For
 * example, distance 5.0 with limit 5.0 and takehome_status 0 gives area_status 1 and
 * area_status_for_show 2, and the board is inactive.
 */
private fun createTogoList(
        item: Model_Board,activeList:ArrayList<Model_Board>,inactiveList:ArrayList<Model_Board>) {
    val doubleValue = item.distance
    val distanceLimit = item.distance_limit

    if (doubleValue > distanceLimit) { // เกินลิมิท
        item.area_status = 2 //ไม่การจอง
        item.area_status_for_show = 2 //ไม่การจอง
        inactiveList.add(item)
    } else if (item.takehome_status == 1) { // เข้าเงื่อนไข
        item.area_status = 1 // การจอง
        item.area_status_for_show = 1 // การจอง
        activeList.add(item)
    } else {
        item.area_status = 1 // การจอง
        item.area_status_for_show = 2 //ไม่การจอง
        inactiveList.add(item)
    }

}

/**
 * When isDistance_flag is false, the board is active with both fields set to 1 whatever its
 * distance or reservation_flag. When it is true, the distance rule applies and the board is active
 * only if reservation_flag is 1.
 */
private fun createEvent(item: Model_Board, activeList: ArrayList<Model_Board>, inactiveList: ArrayList<Model_Board>) {
    if (item.isDistance_flag) {
        val doubleValue = item.distance
        val distanceLimit = item.distance_limit

        if (doubleValue > distanceLimit) { // เกินลิมิท กรณีเปิดability flag
            item.area_status = 2 //ไม่การจอง
            item.area_status_for_show = 2
            inactiveList.add(item)
        } else if (item.reservation_flag == 1) { // เข้าเงื่อนไข กรณีเปิดability flag
            item.area_status = 1 // การจอง
            item.area_status_for_show = 1
            activeList.add(item)
        } else {
            item.area_status = 1 // การจอง
            item.area_status_for_show = 2
            inactiveList.add(item)
        }
    } else {
        item.area_status = 1
        item.area_status_for_show = 1
        activeList.add(item)
    }
}
