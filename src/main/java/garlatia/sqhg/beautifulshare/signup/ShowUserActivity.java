/*
 * Watches the Users node and shows each child as one row with five labelled fields. onCreate
 * attaches a value listener. Each callback copies the node's current children into a fresh list
 * and installs a new UserAdapter over it, so the screen always mirrors the whole node instead of
 * applying single changes. UserAdapter binds each snapshot's name, age, city, gender and mobile
 * children into a UserHolder's text views, and onDestroy detaches the listener from the same path.
 */
package garlatia.sqhg.beautifulshare.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import garlatia.sqhg.beautifulshare.R;

import java.util.ArrayList;

/**
 * Lists every user stored under the Users node with the fields that SignupActivity stored.
 */
public class ShowUserActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_user);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The listener is kept so onDestroy can detach it. The path string here and the one in
        // onDestroy must stay identical, or the removal would target another location and
        // callbacks would keep arriving.
        listener = FirebaseDatabase.getInstance().getReference("Users").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A snapshot of an empty or absent node has no children, so the list stays empty
                // and the new adapter shows no rows.
                ArrayList<DataSnapshot> users = new ArrayList<>();
                for (DataSnapshot user : snapshot.getChildren()) {
                    users.add(user);
                }
                recyclerView.setAdapter(new UserAdapter(users));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Whatever adapter was last installed stays on screen, and the error's details are
                // not shown.
                Toast.makeText(ShowUserActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops later callbacks from setting adapters on the RecyclerView of a
        // destroyed activity.
        FirebaseDatabase.getInstance().getReference("Users").removeEventListener(listener);
    }

    private static class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserHolder> {
        private final ArrayList<DataSnapshot> users;

        UserAdapter(ArrayList<DataSnapshot> users) {
            this.users = users;
        }

        @NonNull
        @Override
        public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UserHolder holder, int position) {
            DataSnapshot user = users.get(position);
            // A missing child gives null from getValue, which string concatenation prints as
            // "Name: null". SignupActivity writes all five of these fields as strings.
            holder.name.setText("Name: " + user.child("name").getValue(String.class));
            holder.age.setText("Age: " + user.child("age").getValue(String.class));
            holder.city.setText("City: " + user.child("city").getValue(String.class));
            holder.gender.setText("Gender: " + user.child("gender").getValue(String.class));
            holder.mobile.setText("Mobile: " + user.child("mobile").getValue(String.class));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        static class UserHolder extends RecyclerView.ViewHolder {
            final TextView name, age, city, gender, mobile;

            UserHolder(@NonNull View itemView) {
                super(itemView);
                // Each view is looked up once per holder and then reused every time that holder is
                // bound again.
                name = itemView.findViewById(R.id.textViewName);
                age = itemView.findViewById(R.id.textViewAge);
                city = itemView.findViewById(R.id.textViewCity);
                gender = itemView.findViewById(R.id.textViewGender);
                mobile = itemView.findViewById(R.id.textViewMobile);
            }
        }
    }
}
