/*
 * Same flow as AImageBoys, but for the ImageGirls node: a persistent listener rebuilds a shuffled
 * two-column grid of ImageGetImageAdapter rows from every child's string value. When the node does
 * not exist, a list is created but no adapter is set. The grid then keeps its previous contents,
 * or stays empty on the first load, while the progress bar is still hidden.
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

public class AImageGirls extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ArrayList<String> list;
    private DatabaseReference reference;
    /**
     * Kept so that onDestroy can detach exactly the listener registered in getData.
     */
    private ValueEventListener listener;
    private ImageGetImageAdapter adapter;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlayout_for_all_activity);
        reference = FirebaseDatabase.getInstance().getReference().child("ImageGirls");
        recyclerView = findViewById(R.id.recycler);
        progressBar = findViewById(R.id.pb);
        getData();

    }
    private void getData() {
        // The listener stays attached until onDestroy, so each change under ImageGirls rebuilds,
        // reshuffles and re-adapts the grid.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                progressBar.setVisibility(View.GONE);
                list= new ArrayList<>();
                // An absent node skips this whole branch and leaves the adapter as it was; an
                // existing node yields one entry per child.
                if (snapshot.exists()){

                    for (DataSnapshot child : snapshot.getChildren()){

                        // toString gives each child's value as a string, whatever type the
                        // database holds.
                        String model = child.getValue().toString();
                        list.add(model);
                    }
                    // Each delivery reshuffles, so the grid order changes on every update to the
                    // node.
                    Collections.shuffle(list);
                    recyclerView.setLayoutManager(new GridLayoutManager(AImageGirls.this,2));
                    adapter = new ImageGetImageAdapter(list,AImageGirls.this);
                    recyclerView.setAdapter(adapter);
                    progressBar.setVisibility(View.GONE);

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failure hides the spinner and shows a toast; the grid keeps what it already had.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(AImageGirls.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops later changes under ImageGirls from rebuilding views of an ended
        // activity.
        reference.removeEventListener(listener);
    }
}
