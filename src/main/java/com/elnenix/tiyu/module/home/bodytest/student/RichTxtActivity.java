/*
 * Shows a title and an HTML body that the static luach starter passes in under "title" and
 * "rich_txt". initView creates the data binding, and initData reads both extras and fills the
 * binding. initData therefore depends on binding already existing. The Presenter set on the
 * binding exposes back, which finishes the activity.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.databinding.ActivityRichTxtBinding;
import com.elnenix.tiyu.widget.RichTextUtils;

public class RichTxtActivity extends BaseBindingActivity {
    public ActivityRichTxtBinding binding;

    public static void luach(Context context, String txt,String title){
        Intent intent=new Intent(context,RichTxtActivity.class);
        intent.putExtra("rich_txt",txt);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        super.initView();
        // DataBindingUtil.setContentView sets the screen content and returns the binding that
        // initData later writes the title into.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rich_txt);
        binding.setPresenter(new Presenter());
    }

    @Override
    public void initData() {
        String title=getIntent().getStringExtra("title");
        String content=  getIntent().getStringExtra("rich_txt");
        binding.setTittle(title);
        // RichTextUtils renders the HTML, including its images, into tvContent.
        RichTextUtils.showRichHtmlWithImageContent(binding.tvContent,content);
    }

    public class  Presenter{
        public void back(){
            finish();
        }
    }
}
