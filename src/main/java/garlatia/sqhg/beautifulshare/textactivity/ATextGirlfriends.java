/*
 * Loads the TextGirlfriend node into a scrolling list and keeps it in sync with the database for
 * as long as the activity lives. Control runs through onCreate, which binds the views and
 * reference, and then getData, which registers a value listener and stores it. Every onDataChange
 * discards the previous list and adapter and builds new ones. onDestroy pairs the stored reference
 * and listener to unregister.
 */
package garlatia.sqhg.beautifulshare.textactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.getdataandadapter.TextGetTextAdapter;
import garlatia.sqhg.beautifulshare.getdataandadapter.TextGetTextData;

import java.util.ArrayList;

/**
 * List of the texts stored under the TextGirlfriend node, in the order they were added; a tap opens one
 * in TextShowTextView.
 */
public class ATextGirlfriends extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<TextGetTextData> list;
    private TextGetTextAdapter adapter;
    private DatabaseReference reference;
    /**
     * Must be the instance returned by addValueEventListener so that removeEventListener in
     * onDestroy finds it.
     */
    private ValueEventListener listener;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout_for_all_activity);
        reference = FirebaseDatabase.getInstance().getReference().child("TextGirlfriend");
        recyclerView = findViewById(R.id.recycler);
        progressBar = findViewById(R.id.pb);

        getData();
    }

    private void getData() {
        // The listener stays attached until onDestroy; each change under the node rebuilds the list.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar.setVisibility(View.GONE);
                // Replaced each time, so items deleted on the server do not linger.
                list = new ArrayList<>();
                for (DataSnapshot text : snapshot.getChildren()) {
                    // toString makes any value type displayable: a child holding 42 is read as a
                    // Long and shown as "42".
                    list.add(new TextGetTextData(text.getValue().toString()));
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(ATextGirlfriends.this));
                adapter = new TextGetTextAdapter(list, ATextGirlfriends.this, ATextGirlfriends.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                progressBar.setVisibility(View.GONE);
                // On failure no list is built, so the screen keeps the previous rows, or stays
                // empty if none arrived.
                Toast.makeText(ATextGirlfriends.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference.removeEventListener(listener);
    }
}
