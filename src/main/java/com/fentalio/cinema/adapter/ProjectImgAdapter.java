/*
 * Binds each Image to one image view by handing its url to ImageUtil.
 */
package com.fentalio.cinema.adapter;

import android.content.Context;

import com.fentalio.cinema.R;
import com.fentalio.cinema.adapter.base.BaseBindingRecyclerAdapter;
import com.fentalio.cinema.adapter.base.BindingViewHolder;
import com.fentalio.cinema.bean.v2.Image;
import com.fentalio.cinema.databinding.ProjectImgItemBinding;
import com.fentalio.cinema.utils.CommonUtil;
import com.fentalio.cinema.utils.ImageUtil;

import java.util.List;

public class ProjectImgAdapter extends BaseBindingRecyclerAdapter<Image> {

    /**
     * Kept for ImageUtil.loadImage calls.
     */
    private Context context;

    public ProjectImgAdapter(Context context, List<Image> datalist) {
        super(context, datalist, R.layout.project_img_item);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProjectImgItemBinding binding = (ProjectImgItemBinding) holder.binding;

        // Reads the base class's datalist directly. A null entry leaves the view as it is.
        Image image = datalist.get(position);
        if (image == null) {
            return;
        }

        // Without a url the default picture is shown, not what the recycled view showed.
        if (CommonUtil.isNotNull(image.getUrl())) {
            ImageUtil.loadImage(context, image.getUrl(), binding.image);
        } else {
            // A null url is passed on, and ImageUtil decides what that shows.
            ImageUtil.loadImage(context, null, binding.image);
        }
    }


}
