/*
 * Collects a profile, requires a name and a chosen picture, then saves it and finishes. Tapping a
 * picture makes chooseGender record the gender text and the drawable id together. signup reads
 * those two fields, builds a map of five string values, pushes it, and packs the name and the
 * picture address into the result.
 */
package garlatia.sqhg.beautifulshare.signup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import garlatia.sqhg.beautifulshare.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile form. Signing up stores the user under the Users node and returns the entered name and
 * the chosen gender's picture to MainActivity, under the extras that it reads.
 */
public class SignupActivity extends AppCompatActivity {
    private EditText editTextName, editTextAge, editTextCity, editTextMobile;
    private ImageView imageViewMale, imageViewFemale;
    /**
     * This stays null until a picture is tapped, and signup refuses to go on while it is null.
     * chooseGender sets it together with genderImage, so genderImage holds one of the two drawable
     * ids whenever signup gets past its check.
     */
    private String gender;
    private int genderImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        editTextName = findViewById(R.id.editTextName);
        editTextAge = findViewById(R.id.editTextAge);
        editTextCity = findViewById(R.id.editTextCity);
        editTextMobile = findViewById(R.id.editTextMobile);
        imageViewMale = findViewById(R.id.imageViewMale);
        imageViewFemale = findViewById(R.id.imageViewFemale);

        imageViewMale.setOnClickListener(view -> chooseGender("Male", R.drawable.mail));
        imageViewFemale.setOnClickListener(view -> chooseGender("Female", R.drawable.femail));
        findViewById(R.id.buttonSignup).setOnClickListener(view -> signup());
    }

    /** The chosen picture gets a highlight behind it. */
    private void chooseGender(String chosen, int image) {
        gender = chosen;
        genderImage = image;
        int highlight = getResources().getColor(R.color.teal_200);
        // Exactly one of the two pictures ends up highlighted, and choosing the other one clears
        // the first.
        imageViewMale.setBackgroundColor(image == R.drawable.mail ? highlight : Color.TRANSPARENT);
        imageViewFemale.setBackgroundColor(image == R.drawable.femail ? highlight : Color.TRANSPARENT);
    }

    private void signup() {
        String name = editTextName.getText().toString().trim();
        // Age, city and mobile are not checked, so they may be stored as empty strings.
        if (name.isEmpty() || gender == null) {
            Toast.makeText(this, "Enter your name and choose a picture", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> user = new HashMap<>();
        user.put("name", name);
        user.put("age", editTextAge.getText().toString().trim());
        user.put("city", editTextCity.getText().toString().trim());
        user.put("mobile", editTextMobile.getText().toString().trim());
        user.put("gender", gender);
        // push makes a new key on every call, so signing up twice adds two user entries. The
        // activity finishes without waiting for this write to complete.
        FirebaseDatabase.getInstance().getReference("Users").push().setValue(user);

        // The picture goes back as an android.resource address, which Glide loads.
        Intent result = new Intent();
        result.putExtra("profileImageUrl", "android.resource://" + getPackageName() + "/" + genderImage);
        result.putExtra("profileName", name);
        setResult(RESULT_OK, result);
        finish();
    }
}
