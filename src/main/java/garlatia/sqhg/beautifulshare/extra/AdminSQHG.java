/*
 * Shows an admin menu whose tiles each open another screen: seven image category tiles on top,
 * fifteen text category tiles below, and one tile that lists users. onCreate inflates the layout,
 * looks up each tile by its view id, then gives each one its own click listener that starts the
 * matching activity with a plain explicit Intent. No data passes to the opened screens; the
 * started activity goes on top and back returns to this menu.
 */
package garlatia.sqhg.beautifulshare.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.sendimagedata.DataBoyImage;
import garlatia.sqhg.beautifulshare.sendimagedata.DataGirlImage;
import garlatia.sqhg.beautifulshare.sendimagedata.DataName;
import garlatia.sqhg.beautifulshare.sendimagedata.DataPetImage;
import garlatia.sqhg.beautifulshare.sendimagedata.DataPlacesImage;
import garlatia.sqhg.beautifulshare.sendimagedata.DataPoetrymage;
import garlatia.sqhg.beautifulshare.sendimagedata.days.DataGoodMorning;
import garlatia.sqhg.beautifulshare.sendtextdata.DataAttitudeText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataFamilyText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataFordayText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataFriendshipText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataFunnyText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataGirlFriendUrduText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataGirlfriendText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataLoveText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataMeaninglineText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataMorningText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataPoemText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataPoemurduText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataPoertyText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataPoetryurduText;
import garlatia.sqhg.beautifulshare.sendtextdata.DataPurposeText;
import garlatia.sqhg.beautifulshare.signup.ShowUserActivity;

/**
 * Holds only view references, so when the activity is recreated onCreate simply runs the same
 * lookups and wiring again.
 */
public class AdminSQHG extends AppCompatActivity {

    /**
     * Tiles in the upper group, each leading to an image category screen.
     */
    private ConstraintLayout topLayout1, topLayout2,topLayout3,topLayout4,topLayout5,topLayout6,topLayout7,topLayout8,topLayout9,topLayout10;
    /**
     * Tiles in the lower group, each leading to a text category screen; all fifteen are looked up
     * and wired below.
     */
    private ConstraintLayout bottomLayout1,bottomLayout2,bottomLayout3,bottomLayout4,bottomLayout5,bottomLayout6,bottomLayout7,bottomLayout8,bottomLayout9,bottomLayout10,bottomLayout11,bottomLayout12,bottomLayout13,bottomLayout14,bottomLayout15;
    /**
     * Tile that opens the user list rather than a content category.
     */
    private ConstraintLayout alluser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_admin_sqhg);
        // Each id must exist in activity_admin_sqhg; a missing one leaves the field null and the
        // matching setOnClickListener call below throws a NullPointerException.
        topLayout1 = findViewById(R.id.TopLay1);
        topLayout2 = findViewById(R.id.TopLay2);
        topLayout3 = findViewById(R.id.TopLay3);
        topLayout4 = findViewById(R.id.TopLay4);
        topLayout5 = findViewById(R.id.TopLay5);
        topLayout6 = findViewById(R.id.TopLay6);
        topLayout7 = findViewById(R.id.TopLay7);
        // Lower tiles use ids BLay1 to BLay15, numbered the same as their fields.
        bottomLayout1 = findViewById(R.id.BLay1);
        bottomLayout2 = findViewById(R.id.BLay2);
        bottomLayout3 = findViewById(R.id.BLay3);
        bottomLayout4 = findViewById(R.id.BLay4);
        bottomLayout5 = findViewById(R.id.BLay5);
        bottomLayout6 = findViewById(R.id.BLay6);
        bottomLayout7 = findViewById(R.id.BLay7);
        bottomLayout8 = findViewById(R.id.BLay8);
        bottomLayout9 = findViewById(R.id.BLay9);
        bottomLayout10 = findViewById(R.id.BLay10);
        bottomLayout11 = findViewById(R.id.BLay11);
        bottomLayout12 = findViewById(R.id.BLay12);
        bottomLayout13 = findViewById(R.id.BLay13);
        bottomLayout14 = findViewById(R.id.BLay14);
        bottomLayout15 = findViewById(R.id.BLay15);
        // The user-list tile is found by id BLay25, which does not follow the field's name.
        alluser = findViewById(R.id.BLay25);

        // Each listener is an anonymous class, so it names the activity as AdminSQHG.this; plain
        // this there would mean the listener, which is not a Context.
        topLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit Intent with no extras, so the opened screen gets no input from this
                // one.
                Intent intent = new Intent(AdminSQHG.this, DataGirlImage.class);
                // startActivity returns at once; the new screen is created after this handler
                // finishes, with this menu kept beneath it on the back stack.
                startActivity(intent);
            }
        });
        topLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay2.
                Intent intent = new Intent(AdminSQHG.this, DataBoyImage.class);
                startActivity(intent);
            }
        });
        topLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay3.
                Intent intent = new Intent(AdminSQHG.this, DataPlacesImage.class);
                startActivity(intent);
            }
        });
        topLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay4; its target comes from the days subpackage, unlike the other top
                // targets.
                Intent intent = new Intent(AdminSQHG.this, DataGoodMorning.class);
                startActivity(intent);
            }
        });
        topLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay5.
                Intent intent = new Intent(AdminSQHG.this, DataName.class);
                startActivity(intent);
            }
        });

        topLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay6.
                Intent intent = new Intent(AdminSQHG.this, DataPoetrymage.class);
                startActivity(intent);
            }
        });
        topLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile TopLay7, the last of the upper tiles wired here.
                Intent intent = new Intent(AdminSQHG.this, DataPetImage.class);
                startActivity(intent);
            }
        });
        // Lower tiles begin here; bottomLayout1 is the view with id BLay1, and the pairing
        // continues in order through BLay15.
        bottomLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminSQHG.this, DataPoertyText.class);
                startActivity(intent);
            }
        });
        bottomLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay2; every lower target comes from the sendtextdata package.
                Intent intent = new Intent(AdminSQHG.this, DataLoveText.class);
                startActivity(intent);
            }
        });
        bottomLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay3.
                Intent intent = new Intent(AdminSQHG.this, DataFriendshipText.class);
                startActivity(intent);
            }
        });
        bottomLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay4.
                Intent intent = new Intent(AdminSQHG.this, DataMorningText.class);
                startActivity(intent);
            }
        });
        bottomLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay5.
                Intent intent = new Intent(AdminSQHG.this, DataFunnyText.class);
                startActivity(intent);
            }
        });
        bottomLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay6.
                Intent intent = new Intent(AdminSQHG.this, DataPurposeText.class);
                startActivity(intent);
            }
        });
        bottomLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay7.
                Intent intent = new Intent(AdminSQHG.this, DataPoemText.class);
                startActivity(intent);
            }
        });
        bottomLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay8.
                Intent intent = new Intent(AdminSQHG.this, DataGirlfriendText.class);
                startActivity(intent);
            }
        });
        bottomLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay9.
                Intent intent = new Intent(AdminSQHG.this, DataFamilyText.class);
                startActivity(intent);
            }
        });
        bottomLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay10.
                Intent intent = new Intent(AdminSQHG.this, DataFordayText.class);
                startActivity(intent);
            }
        });
        bottomLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay11.
                Intent intent = new Intent(AdminSQHG.this, DataMeaninglineText.class);
                startActivity(intent);
            }
        });
        bottomLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tile BLay12.
                Intent intent = new Intent(AdminSQHG.this, DataAttitudeText.class);
                startActivity(intent);
            }
        });
        bottomLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tiles BLay13 to BLay15 open the three targets whose class names carry urdu.
                Intent intent = new Intent(AdminSQHG.this, DataPoemurduText.class);
                startActivity(intent);
            }
        });
        bottomLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminSQHG.this, DataGirlFriendUrduText.class);
                startActivity(intent);
            }
        });
        bottomLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdminSQHG.this, DataPoetryurduText.class);
                startActivity(intent);
            }
        });
        // Registered last, though order does not matter: each tile has one listener, and setting a
        // second would replace the first.
        alluser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user list comes from the signup package, unlike the content screens from
                // sendimagedata and sendtextdata.
                Intent intent = new Intent(AdminSQHG.this, ShowUserActivity.class);
                startActivity(intent);
            }
        });
    }
}
