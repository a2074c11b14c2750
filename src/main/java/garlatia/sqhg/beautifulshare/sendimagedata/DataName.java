/*
 * Writes a typed image address under one of ten database nodes, chosen by which tile is tapped.
 * onCreate pairs each tile with a letter label and a node reference. A tap passes that reference
 * to uploadImageToFirebase, which reads the field and pushes a new child. The text field is the
 * only state all tiles share.
 */
package garlatia.sqhg.beautifulshare.sendimagedata;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.R;

/**
 * Activity that appends one trimmed image address under the node of the letter whose tile is
 * tapped; the name grids NG to NP read those nodes, NJ the ImageBoys node.
 */
public class DataName extends AppCompatActivity {
    /**
     * The three arrays are read by the same index. Index 3 is labelled Names J and writes to
     * ImageBoys, the node DataBoyImage also writes to.
     */
    private static final String[] LETTERS = {"G", "H", "I", "J", "K", "L", "M", "N", "O", "P"};
    private static final String[] NODES = {"ImageNG", "ImageNH", "ImageNI", "ImageBoys", "ImageNK",
            "ImageNL", "ImageNM", "ImageNN", "ImageNO", "ImageNP"};
    private static final int[] TILES = {R.id.BLay1, R.id.BLay2, R.id.BLay3, R.id.BLay4, R.id.BLay5,
            R.id.BLay6, R.id.BLay7, R.id.BLay8, R.id.BLay9, R.id.BLay10};
    private EditText editText;
    TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_good_morning);

        heading = findViewById(R.id.showacti);
        editText = findViewById(R.id.getpurl);

        heading.setText("Enter Image Address, Then Choose The Letter");
        for (int i = 0; i < TILES.length; i++) {
            Button tile = findViewById(TILES[i]);
            DatabaseReference letter = FirebaseDatabase.getInstance().getReference(NODES[i]);
            tile.setText("Names " + LETTERS[i]);
            // letter is a new local on each pass, so each listener keeps its own node.
            tile.setOnClickListener(view -> uploadImageToFirebase(letter));
        }
    }

    private void uploadImageToFirebase(DatabaseReference databaseReference) {
        // The address is read at tap time, not at creation. A blank field trims to an empty string
        // and is still written as a new child.
        String address = editText.getText().toString().trim();

        // Generate a unique key for the address
        String key = databaseReference.push().getKey();

        // Set the address for the key
        databaseReference.child(key).setValue(address)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Toast.makeText(DataName.this, "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                        // Cleared only after a successful write, so a failed insert leaves the
                        // text for another try.
                        editText.setText("");
                    } else {
                        Toast.makeText(DataName.this, "Failed To Insert Data", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
