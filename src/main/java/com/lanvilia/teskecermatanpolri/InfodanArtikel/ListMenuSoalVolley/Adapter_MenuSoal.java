/*
 * Shows a list of Model_MenuSoal entries as rows with a title and an image, and can narrow the
 * list to titles that contain a search text. Rows and the item count read a filtered list, while
 * filtering always scans the full list. The filtered list is swapped in on the UI thread. Tapping
 * a row stores its url_info in GVariable.package_name_link, asks the hosting
 * InfodanArtikelActivity whether there is a connection, and then has that activity open either a
 * store page or a link. Without a connection, a short toast is shown instead.
 */
package com.lanvilia.teskecermatanpolri.InfodanArtikel.ListMenuSoalVolley;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvilia.teskecermatanpolri.GVariable;
import com.lanvilia.teskecermatanpolri.InfodanArtikel.InfodanArtikelActivity;
import com.lanvilia.teskecermatanpolri.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_MenuSoal extends RecyclerView.Adapter<Adapter_MenuSoal.MyViewHolder>
             implements Filterable {

    /**
     * Used for Glide requests, for toasts and for resource lookups in getImage.
     */
    private Context mContext ;
    /**
     * The full source list that performFiltering scans; it is never replaced after construction.
     */
    private List<Model_MenuSoal> modelKategoriList;
    /**
     * The list that rows and getItemCount read. It starts as the same list object as
     * modelKategoriList, and publishResults replaces it after each filter run.
     */
    private List<Model_MenuSoal> modelKategoriListFiltered;
    private Adapter_MenuSoal.AdapterCallback adapterCallback;
    public String Konten;
    public Adapter_MenuSoal(Context mContext, List<Model_MenuSoal> modelSpesialisList)
    {
        this.mContext = mContext;
        this.modelKategoriList = modelSpesialisList;
        this.modelKategoriListFiltered = modelSpesialisList;
        try
        {
            // This is set only when the context implements AdapterCallback. Otherwise the cast
            // throws, the exception is ignored, and the field stays null.
            this.adapterCallback = ((Adapter_MenuSoal.AdapterCallback) mContext);
        }
        catch (ClassCastException e)
        {

        }
    }
    public interface AdapterCallback
    {
        void deleteBarang(
                int position);
    }

    /**
     * Only the touch area, title, image and description are looked up from the row layout. The
     * other view fields are never assigned here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView TVtanggal_kejadian;
        public TextView TVkorban_meninggal;
        public TextView TVkorban_luka_berat;
        public TextView TVkorban_luka_ringan;
        public TextView TVkorban_mengungsi;
        public TextView TVkorban_hilang;
        public TextView TVDeskripsi;
        public TextView TVUrlGambar;
        public TextView BTNlihat_data;
        public TextView TVFitur;
        public TextView TVHarga;

        public ImageView Gambar;
        public TextView TVJudul;
        public LinearLayout TouchMe;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);//item view itu untuk model yang dipakai untuk menampilkan
            TouchMe = itemView.findViewById(R.id.touch_me);
            TVJudul = itemView.findViewById(R.id.tv_judul);
            Gambar =itemView.findViewById(R.id.img_gambarwisata);
            TVDeskripsi = itemView.findViewById(R.id.tv_deskripsi);
        }
    }


    @NonNull
    @Override
    public Adapter_MenuSoal.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.model_info_artikel_new, parent, false);
        return new Adapter_MenuSoal.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_MenuSoal.MyViewHolder holder, int position) {
        // position indexes the current filtered list, so after a search it refers to the matching
        // rows only.
        final Model_MenuSoal modelInfoInstansi = modelKategoriListFiltered.get(position);
        holder.TVJudul.setText(modelInfoInstansi.getJudul());
        // Glide loads the image from the model's URL into the ImageView asynchronously.
        Glide.with(mContext).load(modelInfoInstansi.getUrl_gambar()).into(holder.Gambar);
        holder.TouchMe.setOnClickListener(view -> {
            System.out.println("Servicenya : "+ modelInfoInstansi.getUrl_info());
            GVariable.package_name_link =  modelInfoInstansi.getUrl_info();
            // This cast needs the row to live inside InfodanArtikelActivity, and it throws
            // ClassCastException in any other host.
            Boolean cek = ((InfodanArtikelActivity) view.getContext())
                    .cek_koneksi_internet();
            if(cek.equals(true))
            {
                // A value whose first four characters are "com." is treated as an app package and
                // sent to do_activity_market. Any other value, such as a web address, goes to
                // do_activity_link.
                if (GVariable.package_name_link.substring(0, 4).equals("com.")) {
                    ((InfodanArtikelActivity) view.getContext())
                            .do_activity_market(GVariable.package_name_link);
                } else {
                    ((InfodanArtikelActivity) view.getContext())
                            .do_activity_link(GVariable.package_name_link);
                }
            }
            else if(cek.equals(false))
            {
                Toast.makeText(mContext,
                        "Periksa Paket/Koneksi Internet Anda !", Toast.LENGTH_SHORT).show();

            }

        });

    }
    public int getImage(String imageName) {

        // Looks up a drawable resource id by name in this app's package; getIdentifier returns 0
        // when no such drawable exists.
        return mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
    }

    @Override
    public int getItemCount() { return modelKategoriListFiltered.size(); }


    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence sequence) //searching
            {
                String charString = sequence.toString();
                // This runs on a worker thread, so the result goes to publishResults and not into
                // the list that rows are read from. An empty query gives back the full list.
                List<Model_MenuSoal> hasilFilter;
                if (charString.isEmpty())
                {
                    hasilFilter = modelKategoriList;
                } else
                {
                    ArrayList<Model_MenuSoal> filteredList = new ArrayList<>();
                    // Keeps the rows whose title contains the query, ignoring case.
                    for (Model_MenuSoal row : modelKategoriList)
                    {
                        if (row.getJudul().toLowerCase().contains(charString.toLowerCase()))
                        {
                            filteredList.add(row);
                        }
                    }

                    hasilFilter = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = hasilFilter;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence,
                                          FilterResults filterResults) {
                // Runs on the UI thread, so swapping the list and redrawing every row here is in
                // step with what RecyclerView reads.
                modelKategoriListFiltered = (ArrayList<Model_MenuSoal>)
                        filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
