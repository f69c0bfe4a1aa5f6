// Stand-in for imagepicker (com.zzti.fengyongge.imagepicker), which no registry serves: only the members this app calls.
package com.zzti.fengyongge.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks up to the int extra "limit" images from the device's MediaStore (newest first) in a grid
 * built in code. With the boolean extra "isShowCamera" the first cell takes a photo with the camera
 * app. "完成" returns RESULT_OK and an Intent whose extras hold "photos": an ArrayList<String> of
 * file paths; back, or "完成" with nothing chosen, returns RESULT_CANCELED without data. Must be declared in the manifest.
 */
public class PhotoSelectorActivity extends Activity {
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int limit;
    private boolean showCamera;
    private TextView title;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = Math.max(1, getIntent().getIntExtra("limit", 9));
        showCamera = getIntent().getBooleanExtra("isShowCamera", false);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        title = new TextView(this);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> finishWith(selected));
        bar.addView(done);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setHorizontalSpacing(pad / 2);
        grid.setVerticalSpacing(pad / 2);
        adapter = new CellAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClicked(position));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateTitle();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) loadImages();
        else requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    @SuppressWarnings("deprecation")
    private void loadImages() {
        paths.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) paths.add(path);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onCellClicked(int position) {
        if (showCamera && position == 0) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            return;
        }
        String path = paths.get(position - (showCamera ? 1 : 0));
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < limit) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
        }
        updateTitle();
        adapter.notifyDataSetChanged();
    }

    /** The camera app returns a thumbnail in "data"; it is saved as a JPEG and returned at once. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) return;
        Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(bitmap instanceof Bitmap)) return;
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getAbsolutePath());
        finishWith(result);
    }

    /** Returns the paths; with none chosen it is a cancel, so callers never get an empty list. */
    private void finishWith(ArrayList<String> photos) {
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("photos", new ArrayList<>(photos));
        setResult(RESULT_OK, new Intent().putExtras(extras));
        finish();
    }

    private void updateTitle() {
        title.setText("选择图片 (" + selected.size() + "/" + limit + ")");
    }

    private class CellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : paths.get(position - (showCamera ? 1 : 0));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : (int) (110 * getResources().getDisplayMetrics().density);
            FrameLayout cell = new FrameLayout(PhotoSelectorActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(-1, size));
            String path = (String) getItem(position);
            if (path == null) {
                TextView camera = new TextView(PhotoSelectorActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(0xFFDDDDDD);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                return cell;
            }
            ImageView image = new ImageView(PhotoSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(PhotoSelectorActivity.this).load(new File(path)).into(image);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            int index = selected.indexOf(path);
            if (index >= 0) {
                TextView mark = new TextView(PhotoSelectorActivity.this);
                mark.setText(String.valueOf(index + 1));
                mark.setTextColor(0xFFFFFFFF);
                mark.setGravity(Gravity.CENTER);
                mark.setBackgroundColor(0xCC1E88E5);
                int side = size / 4;
                cell.addView(mark, new FrameLayout.LayoutParams(side, side, Gravity.TOP | Gravity.END));
                image.setAlpha(0.7f);
            }
            return cell;
        }
    }
}
