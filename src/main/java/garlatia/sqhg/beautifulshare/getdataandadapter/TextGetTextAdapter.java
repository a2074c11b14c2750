/*
 * Rows read their text from getShayari() of the item at their position, once when bound and again
 * when tapped, so the value passed on is the list's content at tap time. The launch adds
 * FLAG_ACTIVITY_NEW_TASK, which lets the stored context be one that is not an Activity.
 */
package garlatia.sqhg.beautifulshare.getdataandadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.showactivity.TextShowTextView;

import java.util.ArrayList;

/**
 * List adapter for TextGetTextData items. Each row shows getShayari(), and tapping it opens
 * TextShowTextView with that text.
 */
public class TextGetTextAdapter extends RecyclerView.Adapter<TextGetTextAdapter.ViewHolder>
{

    /**
     * Backing list, stored by reference; getItemCount reports its size directly, so an empty list
     * gives zero rows.
     */
    ArrayList<TextGetTextData> shayariData;
    Context context;
    Activity activity;

    public TextGetTextAdapter(ArrayList<TextGetTextData> shayariData, Context context, Activity activity) {
        this.shayariData = shayariData;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,int viewType)
    {
        // Inflates with the parent's context, while the click path starts activities with the
        // stored context.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_textshow_layout,viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,final int pos)
    {
        holder.shayariTxt.setText(shayariData.get(pos).getShayari());
        setAnimation(holder.itemView);
        holder.shayariTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TextShowTextView.class);
                intent.putExtra("title",shayariData.get(pos).getShayari());
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    /**
     * slide_in_left, stretched to 2000 ms, replays on every bind, including rows recycled during
     * scrolling.
     */
    private void setAnimation(View viewToAnimate){
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        animation.setDuration(2000);
        viewToAnimate.setAnimation(animation);
    }
    @Override
    public int getItemCount()
    {
        return shayariData.size();
    }

    /**
     * Static holder that keeps only the text view, looked up once per inflated row rather than on
     * each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView shayariTxt;
        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            shayariTxt=itemView.findViewById(R.id.shayariTxtView);
        }
    }
}
