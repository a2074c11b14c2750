/*
 * RecyclerView adapter that shows each string of the list as an image loaded by Glide. On tap, it
 * opens ImageShowImageView with that string in the "image" extra, and each bound row plays a
 * slide-in animation.
 */
package garlatia.sqhg.beautifulshare.getdataandadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import garlatia.sqhg.beautifulshare.R;
import garlatia.sqhg.beautifulshare.showactivity.ImageShowImageView;

import java.util.ArrayList;

public class ImageGetImageAdapter extends RecyclerView.Adapter<ImageGetImageAdapter.GetImageViewHolder>{


    private Context context;
    /**
     * Image sources, one per row, held by reference without a copy, so a caller that changes this
     * list must notify the adapter.
     */
    private ArrayList<String> list;

    public ImageGetImageAdapter(ArrayList<String> list, Context context){
        this.list =list;
        this.context =context;
    }

    @NonNull
    @Override
    public  GetImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType)  {

        // Inflates with the adapter's context and attachToRoot false; RecyclerView attaches the
        // row itself.
        View view= LayoutInflater.from(context).inflate(R.layout.image_imageshow_layout,parent,false);
        return new ImageGetImageAdapter.GetImageViewHolder(view);
}
    @Override
    public void onBindViewHolder(@NonNull final GetImageViewHolder holder, final int position) {

        // position is captured at bind time and read again on click, so the extra holds whatever
        // string sits at that index when tapped.
        Glide.with(context).load(list.get(position)).into(holder.imageView);
        setAnimation(holder.itemView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ImageShowImageView.class);
                intent.putExtra("image",list.get(position));
                context.startActivity(intent);
            }
        });
    }

    /**
     * slide_in_left, stretched to 2000 ms, runs on every bind, so rows scrolled back into view
     * animate again.
     */
    private void setAnimation(View viewToAnimate){
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
        animation.setDuration(2000);
        viewToAnimate.setAnimation(animation);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    public  class  GetImageViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        public GetImageViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ItemImage);


        }
    }
}
