/*
 * Test screen for face detection and embedding comparison through FaceRetinaManager. Buttons 1 and
 * 2 each decode an asset image on a new thread, store an embedding and post an image to the view
 * with runOnUiThread. Button 3 compares the two stored embeddings with cosine on the UI thread and
 * logs the value. compareFolderFaces runs a similar check over five images in a folder and
 * collects scores in a shared list.
 */
package com.elnenix.tiyu.module.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JTFaceTestActivity extends BaseActivity {

    public FaceRetinaManager faceRetinaManager;

    public ImageView imageView;

    /**
     * Written on worker threads and read by the button 3 handler; each is null until its button's
     * work has finished.
     */
    public float[] firstEmbedding;
    public float[] secondEmbedding;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).navigationBarDarkIcon(true).keyboardEnable(true).init();

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jt_face_test;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        faceRetinaManager = new FaceRetinaManager(this);
        Button btn1 = findViewById(R.id.btn1);
        Button btn2 = findViewById(R.id.btn2);
        Button btn3 = findViewById(R.id.btn3);

        imageView = findViewById(R.id.imageView);

        // Decoding and embedding run off the UI thread, and only setImageBitmap is posted back.
        // debugFaceBitmap is null when no face is found, which clears the view.
        btn1.setOnClickListener(v -> {
            LogUtil.debug("点击1");
            new Thread(() -> {
                Bitmap bitmap;
                try (InputStream is = getAssets().open("person11.jpg")) {
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                Bitmap  debugFaceBitmap= faceRetinaManager.getDebugFaceBitmap(bitmap);
                // Assigned even when getEmbedding returns null, whereas button 2 keeps its
                // previous value in that case.
                firstEmbedding = faceRetinaManager.getEmbedding(bitmap);
                runOnUiThread(() -> {
                    imageView.setImageBitmap(debugFaceBitmap);
                });


                LogUtil.debug("Embedding1 ok");
            }).start();
        });

        btn2.setOnClickListener(v -> {
            LogUtil.debug("点击2");
            new Thread(() -> {
                Bitmap bitmap;
                try (InputStream is = getAssets().open("person11.jpg")) {
                    bitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                float[] embedding = faceRetinaManager.getEmbedding(bitmap);
                if (embedding == null) {
                    LogUtil.debug("Embedding2 失败");

                    return;
                }
                secondEmbedding = embedding;
                runOnUiThread(()->{
                    imageView.setImageBitmap(bitmap);
                });


                LogUtil.debug("Embedding2 ok");
            }).start();
        });

        // Both buttons 1 and 2 must have produced embeddings first.
        btn3.setOnClickListener(v -> {
            if (firstEmbedding == null || secondEmbedding == null) {
                LogUtil.debug("embedding为空");
                return;
            }
            float cosine = cosine(firstEmbedding, secondEmbedding);
            LogUtil.debug("相似度：" + cosine);
        });
    }

    /**
     * Dot product divided by the product of the norms; for a=[1,0] and b=[1,1] this is
     * 1/(1*1.414)=0.707. The loop uses a's length, so b must be at least as long, and an all-zero
     * vector gives 0/0, i.e. NaN.
     */
    public static float cosine(float[] a, float[] b) {

        float sum = 0;
        float normA = 0;
        float normB = 0;

        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
            normA += a[i] * a[i];
            normB += b[i] * b[i];
        }

        return (float) (sum / (Math.sqrt(normA) * Math.sqrt(normB)));
    }

    public void runNewsTestAsync() {
        compareFolderFaces("name_10");
    }

    /**
     * Never cleared, so scores from earlier runs stay in every average.
     */
    public List<Float> scores = new ArrayList<>();

    /**
     * pic1 from the asset folder news/<folder>/ is the reference and is compared with pic1 to
     * pic5. Each score and the running average are logged.
     */
    private void compareFolderFaces(String folder) {

        new Thread(() -> {

            try {

                // 基准图片 pic1
                Bitmap bitmap1 = loadBitmap("news/" + folder + "/pic1.jpg");

                float[] emb1 = faceRetinaManager.getEmbedding(bitmap1);

                if (emb1 == null) {
                    Log.e("face", "图片1提取失败");
                    return;
                }

                // pic1 ~ pic5
                for (int i = 1; i <= 5; i++) {

                    String fileName = "pic" + i + ".jpg";

                    Bitmap bitmap2 = loadBitmap("news/" + folder + "/" + fileName);

                    float[] emb2 = faceRetinaManager.getEmbedding(bitmap2);

                    if (emb2 == null) {
                        Log.e("face", "图片2提取失败");
                        continue;
                    }

                    float score = cosine(emb1, emb2);

                    Log.e("face",
                            "结果(" + folder + "_" + fileName + "):" + score);

                    // A score of exactly 1.0, which pic1 compared with itself can give, is kept
                    // out of the average.
                    if(score!=1.0f){
                        scores.add(score);
                    }

                    // 计算scores的平均值
                    float sum = 0;
                    for (Float s : scores) {
                        sum += s;
                    }
                    // Averages every score stored so far; when none has been stored, this is 0/0
                    // and logs NaN.
                    float average = sum / scores.size();

                    Log.e("face", "平均值：" + average);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * BitmapFactory.decodeStream returns null for undecodable data, and that null is passed on to
     * getEmbedding unchecked.
     */
    private Bitmap loadBitmap(String path) throws IOException {

        InputStream is = getAssets().open(path);

        Bitmap bitmap = BitmapFactory.decodeStream(is);

        is.close();

        return bitmap;
    }

    @Override
    public void doBack(View view) {
        finish();
    }
}
