/*
 * Screen for adding one text entry per submit to the Firebase Realtime Database node
 * "TextPoetryEnglish". onCreate loads the shared upload layout, sets the heading and points
 * databaseReference at that node. uploadTextToFirebase then pushes the trimmed text under a new
 * generated child key and reports the outcome with a toast.
 */
package garlatia.sqhg.beautifulshare.sendtextdata;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.R;

public class DataPoertyText extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private EditText editText;
    TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout_forupload_data);

        databaseReference = FirebaseDatabase.getInstance().getReference("TextPoetryEnglish");

        heading = findViewById(R.id.showacti);
        editText = findViewById(R.id.editText);

        heading.setText("Enter Text For Poetry English Message");
    }

    /**
     * Has the View-parameter signature an android:onClick attribute requires, and nothing in this
     * class calls it. Whitespace is trimmed first, so "  hi " is stored as "hi". An all-space
     * entry becomes "" and is still written, because nothing checks for empty input. push() makes
     * a new key each time, so every submit adds an entry and never overwrites one.
     */
    public void uploadTextToFirebase(View view) {
        String text = editText.getText().toString().trim();

        // Generate a unique key for the text
        String key = databaseReference.push().getKey();

        // Set the text value for the key
        databaseReference.child(key).setValue(text)
                .addOnCompleteListener(task -> {
                    // Runs once the write completes. The field is cleared only on success, so
                    // after a failure the typed text stays for another try.
                    if (task.isSuccessful()) {
                        Toast.makeText(DataPoertyText.this, "Data Inserted Successfully", Toast.LENGTH_SHORT).show();
                        editText.setText("");
                    } else {
                        Toast.makeText(DataPoertyText.this, "Failed To Insert Data", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
