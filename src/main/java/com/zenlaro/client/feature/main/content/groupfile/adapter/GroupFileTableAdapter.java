/*
 * Renders a group's file list as a three-column table in a RecyclerView: row 0 is a header,
 * followed by either a single placeholder row or one row per file showing its name, formatted size
 * and download/delete icons. Each bind clears the row's LinearLayout and rebuilds its cells, with
 * createCell styling the text cells and createActionCell wiring the icons. Icon taps come back to
 * onClick, which reads the File from the tapped view's tag and forwards it to the
 * OnItemActionListener given at construction.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseModelAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.groupfile.File;

import java.util.List;

public class GroupFileTableAdapter extends BaseModelAdapter<List<File>>
        implements View.OnClickListener, RowBinder {
    /**
     * The only view type; its layout and the tableRowView field are what the holder passed to
     * bindRow exposes.
     */
    @com.hannesdorfmann.annotatedadapter.annotation.ViewType(
            layout = R.layout.table_row_view,
            views = {
                    @com.hannesdorfmann.annotatedadapter.annotation.ViewField(
                            type = LinearLayout.class,
                            id = R.id.table_row_view,
                            name = "tableRowView")
            })
    public static final int TYPE_ROW = 0;

    private OnItemActionListener listener;
    /**
     * Read once when the adapter is built and reused as the padding on all four sides of every
     * text cell.
     */
    private int padding = ResourceHelper.getDimensionPixelSize(R.dimen.x10);

    public GroupFileTableAdapter(Context context, OnItemActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * For example, three files give 4 rows and an empty list gives 2, so a placeholder row always
     * sits below the header.
     */
    @Override
    public int getItemCount() {
        // Header row plus either one placeholder row or one row per file
        return ResourceHelper.isListEmpty(model) ? 2 : ResourceHelper.getListSize(model) + 1;
    }

    @Override
    public void bindRow(TableRowHolder.RowViewHolder holder, int position) {
        // Holders are recycled and cells are added anew on every bind, so the old cells must go
        // first or they would pile up in the row.
        holder.tableRowView.removeAllViews();
        if (position == 0) {
            int[] headers = {
                    R.string.group_file_table_header_name,
                    R.string.group_file_table_header_size,
                    R.string.group_file_table_header_action
            };
            for (int i = 0; i < 3; i++) {
                TextView textView = createCell(true);
                textView.setText(headers[i]);
                // Zero width with weight 1 gives each of the three cells an equal third of the
                // row.
                holder.tableRowView.addView(textView,
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        } else if (ResourceHelper.isListEmpty(model)) {
            for (int i = 0; i < 3; i++) {
                TextView textView = createCell(false);
                // Only the first cell gets the empty-data text; the other two stay blank so the
                // row keeps the table's three bordered columns.
                if (i == 0) {
                    textView.setText(R.string.data_empty);
                }
                holder.tableRowView.addView(textView,
                        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
        } else {
            // Position 0 is the header, so file rows are shifted by one: position 3 shows
            // model.get(2).
            File file = model.get(position - 1);
            TextView name = createCell(false);
            name.setText(file.filename);
            holder.tableRowView.addView(name,
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            TextView size = createCell(false);
            size.setText(ResourceHelper.formatFileSize(file.size));
            holder.tableRowView.addView(size,
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            holder.tableRowView.addView(createActionCell(file),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    private TextView createCell(boolean isHeader) {
        TextView tv = new TextView(context);
        tv.setBackgroundResource(isHeader
                ? R.drawable.rect_solid_ee_stroke_e0_bg : R.drawable.rect_solid_ff_stroke_e0_bg);
        tv.setTextColor(ResourceHelper.getColor(isHeader ? R.color.common_color_40 : R.color.common_color_9a));
        // COMPLEX_UNIT_PX makes the pixel size read from the dimension resource be used as-is,
        // without another scaling step.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.x24));
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View createActionCell(File file) {
        View actionView = LayoutInflater.from(context).inflate(R.layout.group_file_table_action_item_view, null);
        ImageView download = (ImageView) actionView.findViewById(R.id.download);
        // Both icons carry the same File in their tag and share this adapter as click listener, so
        // onClick can tell which file was tapped from the view alone.
        download.setTag(file);
        download.setOnClickListener(this);
        ImageView delete = (ImageView) actionView.findViewById(R.id.delete);
        delete.setTag(file);
        delete.setOnClickListener(this);
        return actionView;
    }

    @Override
    public void onClick(View v) {
        File file = (File) v.getTag();
        // Dispatches by icon id; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.download:
                listener.onDownload(file);
                break;
            case R.id.delete:
                listener.onDelete(file);
                break;
        }
    }

    public interface OnItemActionListener {
        void onDownload(File file);
        void onDelete(File file);
    }
}
