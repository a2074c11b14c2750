/*
 * Menu screen that maps nine tiles of the morning_chose layout to nine separate activities. Each
 * tile's listener starts its target with a plain explicit intent and no extras, so the target is
 * chosen only by which tile is tapped. This screen is never finished by a tap, so Back from any
 * target returns here.
 */
package garlatia.sqhg.beautifulshare.imageactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayFriday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayMonday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayMorning;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayNight;
import garlatia.sqhg.beautifulshare.imageactivity.days.DaySaturday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DaySunday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayThusday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayTuesday;
import garlatia.sqhg.beautifulshare.imageactivity.days.DayWednesday;

public class AImageGoodMorning extends AppCompatActivity {

    /**
     * Tiles in order: BL1 opens DayMorning, BL2 opens DayNight, and BL3 to BL9 open DayMonday,
     * DayTuesday, DayWednesday, DayThusday, DayFriday, DaySaturday and DaySunday in turn.
     */
    private ConstraintLayout BL1, BL2, BL3, BL4, BL5, BL6,BL7, BL8, BL9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morning_chose);

        // Each id must exist in morning_chose. A missing one makes findViewById return null, and
        // the matching setOnClickListener below then throws.
        BL1 = findViewById(R.id.BLay1);
        BL2 = findViewById(R.id.BLay2);
        BL3 = findViewById(R.id.BLay3);
        BL4 = findViewById(R.id.BLay4);
        BL5 = findViewById(R.id.BLay5);
        BL6 = findViewById(R.id.BLay6);
        BL7 = findViewById(R.id.BLay7);
        BL8 = findViewById(R.id.BLay8);
        BL9 = findViewById(R.id.BLay9);
        BL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayMorning.class);
                // Launching from this Activity's own context keeps the target in the current task,
                // so no NEW_TASK flag is needed.
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayNight.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        // From BL3 onward, the tiles follow weekday order, from Monday to Sunday.
        BL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayMonday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayTuesday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayWednesday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayThusday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DayFriday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AImageGoodMorning.this, DaySaturday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
        BL9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last tile. Because no listener finishes this screen, repeated taps stack new
                // target instances unless a target's launch mode prevents it.
                Intent intent= new Intent(AImageGoodMorning.this, DaySunday.class);
                AImageGoodMorning.this.startActivity(intent);
            }
        });
    }
}
