/*
 * Shows a map with one fixed marker, plus a confirm button that checks a name field and a phone
 * field. onCreate loads the layout, finds a SupportMapFragment that is already attached and
 * requests the map asynchronously. onMapReady later stores that map and places the marker. The
 * confirm handler only changes backgrounds and warning visibility; it sends nothing anywhere.
 * Location updates are only logged.
 */
package com.valtabex.queqcustomer.activity

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.queqcustomer.R

import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class MapsActivity : AppCompatActivity(), OnMapReadyCallback , LocationListener{

    /**
     * Assigned only in onMapReady, so any read before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        // The fragment is found by type, not by id. If none is attached yet, firstOrNull gives
        // null, getMapAsync is skipped and onMapReady never runs.
        supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().firstOrNull()?.getMapAsync(this)

        findViewById<ButtonCustomRSU>(R.id.btConfirm)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Views are looked up again on every click, and !! throws NullPointerException if
                // an id is missing from the layout.
                val edtName = findViewById<EditTextCustomRSU>(R.id.edtName)!!
                val txtWaringName = findViewById<TextViewCustomRSU>(R.id.txtWaringName)!!
                val edtPhone = findViewById<EditTextCustomRSU>(R.id.edtPhone)!!
                val txtWarningPhone = findViewById<TextViewCustomRSU>(R.id.txtWarningPhone)!!
                // The two fields are checked independently, so both warnings can show at once. A
                // field that passes gets its plain background back and its warning hidden, which
                // clears any earlier warning.
                if(edtName.length() == 0){
                    edtName.setBackground(AppCompatResources.getDrawable(this@MapsActivity, R.drawable.shape_rectangle_gray_warning))
                    txtWaringName.visibility = View.VISIBLE
                }else{
                    edtName.setBackground(AppCompatResources.getDrawable(this@MapsActivity, R.drawable.shape_rectangle_gray))
                    txtWaringName.visibility = View.GONE
                }
                // Counts characters, not digits: 9 characters shows the warning, while 10 or more
                // hides it.
                if(edtPhone.length() < 10){
                    edtPhone.setBackground(AppCompatResources.getDrawable(this@MapsActivity,R.drawable.shape_rectangle_gray_warning))
                    txtWarningPhone.visibility = View.VISIBLE
                }else{
                    edtPhone.setBackground(AppCompatResources.getDrawable(this@MapsActivity,R.drawable.shape_rectangle_gray))
                    txtWarningPhone.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * In this case, we just add a marker near Sydney, Australia.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Add a marker in Sydney and move the camera
        val sydney = LatLng(-34.0, 151.0)
        mMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
    }

    override fun onLocationChanged(location: Location) {
        // Only writes the coordinates to the log; the camera and marker stay where they are.
        Log.d("onLocationChanged", " " + location.latitude + " -- " + location.longitude)
    }
}
