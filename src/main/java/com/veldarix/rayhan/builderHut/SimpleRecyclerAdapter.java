/*
 * Feeds a RecyclerView with images from a list of VersionModel: onCreateViewHolder inflates one
 * item view per holder, onBindViewHolder loads the item's drawable into it with Glide, and
 * getItemCount follows the list size. Each holder gets the adapter's context and list, and on a
 * tap starts ShowFullImage with that item's drawable id. The list is held by reference, not
 * copied, so the holders and the adapter read the same object the fragment built.
 */
package com.veldarix.rayhan.builderHut;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SimpleRecyclerAdapter extends RecyclerView.Adapter<SimpleRecyclerAdapter.VersionViewHolder> {

    Context context;
    ArrayList<VersionModel> imageModel;

    /**
     * Keeps the caller's list itself; the context is later used to start the full-image activity.
     */
    public SimpleRecyclerAdapter(Context context, ArrayList<VersionModel> imageModel) {
                this.context = context;
                this.imageModel = imageModel;
            }

    @Override
    public VersionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { //Inflating the layout
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclerlist_item, parent, false);
        // Gives the holder the adapter's context and list so a tap can be resolved without calling
        // back into the adapter.
        return new VersionViewHolder(v, context, imageModel);
    }

    @Override
    public void onBindViewHolder(VersionViewHolder holder, int position) { //Binding data to the views
        // Glide loads by resource id into the holder's ImageView, and a new load on a recycled
        // holder replaces the earlier one.
        Glide.with(holder.itemIV.getContext())
                .load(imageModel.get(position).getItemImage())
                .into(holder.itemIV);
    }

    @Override
    public int getItemCount() { return imageModel.size(); }


    class VersionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener { //Creating the Views

        /**
         * This empty list is replaced in the constructor by the adapter's list.
         */
        ArrayList<VersionModel> models = new ArrayList<>();
        private ImageView itemIV;
        Context context;


        public VersionViewHolder(View itemView, Context context, ArrayList<VersionModel> versionModels) {
                super(itemView);
                this.models = versionModels;
                this.context = context;
                itemView.setOnClickListener(this);
                itemIV = itemView.findViewById(R.id.listitem_image);
            }

        @Override
        public void onClick(View v) {
                // Reads the position at tap time, so a recycled holder opens the item it currently
                // shows.
                int position = getAdapterPosition();
                VersionModel versionModel = this.models.get(position);
                Intent intent = new Intent(context, ShowFullImage.class);
                // Sends only the int drawable id, under the key "image".
                intent.putExtra("image", versionModel.getItemImage());
                context.startActivity(intent);
            }
        }
}
