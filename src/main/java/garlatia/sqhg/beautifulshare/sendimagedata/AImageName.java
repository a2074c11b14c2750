/*
 * Opens one of ten name grids from a menu. onCreate walks two parallel arrays and gives the tile
 * at each index a click listener that starts the screen at the same index, so no state is kept
 * beyond the layout and its listeners.
 */
package garlatia.sqhg.beautifulshare.sendimagedata;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.imageactivity.name.NG;
import garlatia.sqhg.beautifulshare.imageactivity.name.NH;
import garlatia.sqhg.beautifulshare.imageactivity.name.NI;
import garlatia.sqhg.beautifulshare.imageactivity.name.NJ;
import garlatia.sqhg.beautifulshare.imageactivity.name.NK;
import garlatia.sqhg.beautifulshare.imageactivity.name.NL;
import garlatia.sqhg.beautifulshare.imageactivity.name.NM;
import garlatia.sqhg.beautifulshare.imageactivity.name.NN;
import garlatia.sqhg.beautifulshare.imageactivity.name.NO;
import garlatia.sqhg.beautifulshare.imageactivity.name.NP;

/**
 * Menu of ten tiles, BLay1 to BLay10 in activity_aimage_name, each opening one name grid from NG
 * to NP.
 */
public class AImageName extends AppCompatActivity {

    /**
     * Tile i opens SCREENS[i], so both arrays must keep the same order and length. The loop runs
     * over TILES, so a shorter SCREENS would throw on the last indices.
     */
    private static final int[] TILES = {R.id.BLay1, R.id.BLay2, R.id.BLay3, R.id.BLay4, R.id.BLay5,
            R.id.BLay6, R.id.BLay7, R.id.BLay8, R.id.BLay9, R.id.BLay10};
    private static final Class<?>[] SCREENS = {NG.class, NH.class, NI.class, NJ.class, NK.class,
            NL.class, NM.class, NN.class, NO.class, NP.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aimage_name);

        for (int i = 0; i < TILES.length; i++) {
            ConstraintLayout tile = findViewById(TILES[i]);
            // Copied into a local so each lambda captures its own fixed class; the loop counter
            // itself cannot be captured.
            Class<?> screen = SCREENS[i];
            tile.setOnClickListener(view -> startActivity(new Intent(AImageName.this, screen)));
        }
    }
}
