/*
 * Saves the trimmed text of one input field as a new child of the ImagePoetry database node.
 * onCreate sets the shared image upload layout, obtains the reference and views and labels the
 * heading for poetry pictures. uploadImageToFirebase reads the input, creates a push key, writes
 * the value under that key and reports the outcome in a toast once the write finishes.
 */
package garlatia.sqhg.beautifulshare.sendimagedata;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.R;

/**
 * Activity that appends one trimmed image address under the "ImagePoetry" node each time the
 * upload handler runs.
 */
public class DataPoetrymage extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private EditText editText;
    TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout_forupload_image);

        // New entries land here as children named by push keys.
        databaseReference = FirebaseDatabase.getInstance().getReference("ImagePoetry");

        heading = findViewById(R.id.showacti);
        editText = findViewById(R.id.getpurl);

        heading.setText("Enter Image Address For Poetry Pictures");

    }

    /**
     * The single View parameter and public access fit the android:onClick convention for
     * XML-declared handlers.
     */
    public void uploadImageToFirebase(View view) {
        // Leading and trailing blanks are removed, so "  p.jpg" is stored as "p.jpg".
        String address = editText.getText().toString().trim();

        // Generate a unique key for the address
        String key = databaseReference.push().getKey();

        // Set the address for the key
        databaseReference.child(key).setValue(address)
                .addOnCompleteListener(task -> {
                    // Reached only after the asynchronous write resolves; only a success clears
                    // the field.
                    if (task.isSuccessful()) {
                        Toast.makeText(DataPoetrymage.this, "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                        editText.setText("");
                    } else {
                        // Keeping the text after a failure lets the user resend it unchanged.
                        Toast.makeText(DataPoetrymage.this, "Failed To Insert Data", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
