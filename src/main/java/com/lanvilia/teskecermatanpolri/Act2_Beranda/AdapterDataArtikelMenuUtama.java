/*
 * Binds article entries (title, description and a thumbnail loaded by Glide) into RecyclerView
 * rows and lets the list be searched by title through a Filter. Rows and the item count are always
 * read from modelKategoriListFiltered, which starts as the full list and is replaced only when the
 * filter publishes results. Tapping a row writes the item's URL into the shared
 * GVariable.package_name_link, and openLink then reads it back. A value starting with "com." is
 * opened as a store listing for that package, and anything else is opened as a URI with
 * ACTION_VIEW.
 */
package com.lanvilia.teskecermatanpolri.Act2_Beranda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDataArtikelMenuUtama extends RecyclerView.Adapter<AdapterDataArtikelMenuUtama.MyViewHolder>
    implements Filterable {

    private Context mContext;
    /**
     * Full list used as the search source; the constructor keeps the caller's list reference as it
     * is.
     */
    private List<ModelDataArtikelMenuUtama> modelKategoriList;
    /**
     * List that binding and getItemCount index into; it is the same object as modelKategoriList
     * until a filter result replaces it.
     */
    private List<ModelDataArtikelMenuUtama> modelKategoriListFiltered;
    public String Konten;
    private AdapterCallback adapterCallback;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView Thumbnail;
        TextView Title, Content;
        LinearLayout TouchMe;

        public MyViewHolder(View view) {
            super(view);
            Thumbnail = view.findViewById(R.id.img_thumbnail);
            Title = view.findViewById(R.id.tv_title);
            Content = view.findViewById(R.id.tv_content);
            TouchMe = view.findViewById(R.id.touch_me);
        }
    }

    public AdapterDataArtikelMenuUtama(Context mContext, List<ModelDataArtikelMenuUtama> modelKategoriList) {
        this.mContext = mContext;
        this.modelKategoriList = modelKategoriList;
        this.modelKategoriListFiltered = modelKategoriList;
        // The callback is set only when the context implements AdapterCallback; otherwise the cast
        // fails, the exception is swallowed and the field stays null.
        try {
            this.adapterCallback = ((AdapterCallback) mContext);
        } catch (ClassCastException ignored) {

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_element_artikel, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes the filtered list, so it stays in range of getItemCount after a
        // search shrinks the list.
        final ModelDataArtikelMenuUtama modelKategori = modelKategoriListFiltered.get(position);
        holder.Title.setText(modelKategori.getJudul());
        holder.Content.setText(modelKategori.getDeskripsi());

        Glide.with(mContext)
                .load(modelKategori.getUrl_gambar())
                .into(holder.Thumbnail);

        // Intent ke Activity Baru
        holder.TouchMe.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link goes through a static shared field rather than a parameter, so
                        // openLink and do_activity_link read whatever was stored by the most
                        // recent tap.
                        GVariable.package_name_link = modelKategori.getUrl_info();
                        openLink(holder);
                    }
                });
    }

    /**
     * A null link or one shorter than four characters throws in substring, and the catch-all below
     * swallows it, so the tap silently does nothing.
     */
    private void openLink(MyViewHolder holder) {
        try {
            String link = GVariable.package_name_link;
            String fromString = link.substring(0, 4);

            if (fromString.equals("com.")){
                do_activity_market(holder, link);
            }else{
                do_activity_link(holder, link);
            }
        } catch (Exception ignore) {

        }
    }

    public void do_activity_market(MyViewHolder holder, String link) {
        try {
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + link));
            // The intent is pinned to the store app's package; if that app is missing,
            // startActivity throws ActivityNotFoundException, which is only logged.
            intent.setPackage("com.android.vending");

            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void do_activity_link(MyViewHolder holder, String link) {
        try {
            Context strContext = holder.itemView.getContext();
            strContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GVariable.package_name_link)));
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Skips exactly one character past the first match of start, so it suits single-character
     * delimiters: ("[abc]", "[", "]") gives indexOf 0 + 1 = 1 and lastIndexOf 4, returning "abc";
     * if start is absent, -1 + 1 = 0 and the result begins at the start of the input.
     */
    public static String getStringBetweenTwoCharacters(String input, String start, String end) {
        return input.substring(input.indexOf(start) + 1, input.lastIndexOf(end));
    }

    @Override
    public int getItemCount() {
        return modelKategoriListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Per the Filter class, performFiltering runs on a worker thread and publishResults runs
        // on the UI thread, where the adapter is refreshed. Only publishResults sets the list that
        // rows are read from. An empty query restores the full list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ModelDataArtikelMenuUtama> hasilFilter;
                if (charString.isEmpty()) {
                    // An empty query hands back the same full-list object, not a copy.
                    hasilFilter = modelKategoriList;
                } else {
                    ArrayList<ModelDataArtikelMenuUtama> filteredList = new ArrayList<>();
                    for (ModelDataArtikelMenuUtama modelKategori : modelKategoriList) {
                        // The match is a case-insensitive substring test on the title only, so the
                        // query "tes" matches the title "Latihan Tes Kecermatan" but never matches
                        // on the description.
                        if (modelKategori.getJudul().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(modelKategori);
                        }
                    }
                    hasilFilter = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = hasilFilter;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                modelKategoriListFiltered = (ArrayList<ModelDataArtikelMenuUtama>) filterResults.values;
                // The whole list is redrawn because the old and new lists can differ anywhere.
                notifyDataSetChanged();
            }
        };
    }

    public interface AdapterCallback {
        void deleteBarang(int i);
    }
}
