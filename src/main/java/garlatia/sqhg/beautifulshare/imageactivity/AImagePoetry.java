/*
 * Fills a grid with the children of the ImagePoetry node of the Firebase Realtime Database.
 * onCreate sets the reference and looks up the RecyclerView and progress bar, then getData adds
 * one value listener and keeps it in a field. On each data change the children become a new
 * shuffled string list passed to ImageGetImageAdapter. On cancellation the progress bar is hidden
 * and a toast appears. onDestroy takes the listener off again.
 */
package garlatia.sqhg.beautifulshare.imageactivity;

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

/**
 * Two-column grid of images read from the ImagePoetry node, shown in random order.
 */
public class AImagePoetry extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ArrayList<String> list;
    private ImageGetImageAdapter adapter;
    private DatabaseReference reference;
    /**
     * Holds the listener added in getData so onDestroy can remove exactly that one.
     */
    private ValueEventListener listener;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout_for_all_activity);
        reference = FirebaseDatabase.getInstance().getReference().child("ImagePoetry");
        recyclerView = findViewById(R.id.recycler);
        // The views have to exist before getData, because the callbacks use them.
        progressBar = findViewById(R.id.pb);

        getData();
    }
    private void getData() {
        // The listener stays attached until onDestroy. Every change under ImagePoetry rebuilds the
        // list, reshuffles it and sets a fresh adapter and layout manager.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar.setVisibility(View.GONE);
                list= new ArrayList<>();
                // With no children under the node, the loop adds nothing and an empty grid is
                // shown.
                for (DataSnapshot child : snapshot.getChildren()) {

                    String model = child.getValue().toString();
                    list.add(model);
                }
                // A new shuffle runs on every update, so three images x, y, z may swap from x, y,
                // z to z, x, y.
                Collections.shuffle(list);
                // Two columns: six images make three full rows.
                recyclerView.setLayoutManager(new GridLayoutManager(AImagePoetry.this,2));
                adapter = new ImageGetImageAdapter(list,AImagePoetry.this);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Whatever the grid showed before the error stays; it is empty if no data came in.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AImagePoetry.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference.removeEventListener(listener);
    }
}
