/*
 * Presents the child values of the "ImageNK" database node as a two-column grid whose order is
 * randomized. onCreate sets up the layout, the reference and the views, then getData attaches a
 * value listener. Every snapshot is turned into a new shuffled list behind a new
 * ImageGetImageAdapter, which replaces the current one, and the progress bar is hidden. The
 * listener is removed in onDestroy.
 */
package garlatia.sqhg.beautifulshare.imageactivity.name;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.getdataandadapter.ImageGetImageAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class NK extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Each snapshot creates a new list, so entries from earlier snapshots are never mixed in.
     */
    private ArrayList<String> list;
    private DatabaseReference reference;
    /**
     * Retained so that onDestroy can detach the listener that was actually registered.
     */
    private ValueEventListener listener;
    private ProgressBar progressBar;
    private ImageGetImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that the recycler and pb views exist when they are looked up.
        setContentView(R.layout.mainlayout_for_all_activity);

        // Set before getData because the listener is attached to this reference.
        reference = FirebaseDatabase.getInstance().getReference().child("ImageNK");
        recyclerView = findViewById(R.id.recycler);
        progressBar = findViewById(R.id.pb);

        getData();
    }

    private void getData() {

        // Fires once with the current data and again on each later change under the node, until
        // onDestroy.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar.setVisibility(View.GONE);
                list= new ArrayList<>();
                // Reads immediate children only, each value via toString. An empty node leaves the
                // list and the grid empty.
                for (DataSnapshot child : snapshot.getChildren()){
                    String  imageName = child.getValue().toString();
                    list.add(imageName);
                }
                // Produces a new random order on each callback, including the first one.
                Collections.shuffle(list);
                // Two columns: nine entries give four full rows and one half row.
                recyclerView.setLayoutManager(new GridLayoutManager(NK.this,2));
                adapter = new ImageGetImageAdapter(
                        list,NK.this
                );
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Shows a short generic toast; the error itself is not examined.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(NK.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here ends updates once the activity is gone.
        reference.removeEventListener(listener);
    }
}
