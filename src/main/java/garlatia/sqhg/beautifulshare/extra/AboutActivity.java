/*
 * Shows the installed version and offers a password dialog that opens AdminSQHG. onCreate fills
 * the version label and wires the Admin button to askPassword, which checks the typed text only
 * when Open is pressed.
 */
package garlatia.sqhg.beautifulshare.extra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import garlatia.sqhg.beautifulshare.BuildConfig;
import garlatia.sqhg.beautifulshare.R;

/**
 * App information, and the way into AdminSQHG: the Admin button asks for the password and opens
 * the admin menu only when it equals R.string.password.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView version = findViewById(R.id.AppUsing);
        // The label is built from BuildConfig at compile time, so it always matches the installed
        // build.
        version.setText("Version " + BuildConfig.VERSION_NAME);
        findViewById(R.id.Admin).setOnClickListener(view -> askPassword());
    }

    private void askPassword() {
        // The view is inflated without a parent because the dialog attaches it through setView.
        View view = getLayoutInflater().inflate(R.layout.password_dialog, null);
        EditText password = view.findViewById(R.id.password_edittext);
        new AlertDialog.Builder(this)
                .setTitle("Admin")
                .setView(view)
                .setPositiveButton("Open", (dialog, which) -> {
                    // The match is exact and case-sensitive with no trimming, so a stray trailing
                    // space counts as wrong.
                    if (password.getText().toString().equals(getString(R.string.password))) {
                        // AboutActivity is not finished, so Back from the admin screen returns
                        // here.
                        startActivity(new Intent(AboutActivity.this, AdminSQHG.class));
                    } else {
                        Toast.makeText(AboutActivity.this, "Wrong password", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
