package cn.seldeno.edithandle.newcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import as.asd.adlibrary.AdStatus;
import as.asd.adlibrary.screen.ScreenAdManager;
import as.asd.adlibrary.ban.BannerAdManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lib.util.DisplayUtil;

import com.analoglook.marrsgreenfilter.R;

import util.image.BitmapUtil;

public class SplashScreenActivity extends BaseActivity {
  @BindView(R.id.logoview) ImageView logoView;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splashscreen);
    ButterKnife.bind(this);
    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
    logo = BitmapUtil.roundCorners(logo, DisplayUtil.dpToPx(this, 9.0F));

    logoView.setImageBitmap(logo);

    // Expire and reset run even for ad-free users; only the loads are skipped.
    BannerAdManager.getInstance().expireBannerAd(this);
    ScreenAdManager.getInstance().reset(this);
    if (!AdStatus.isAdFree(this)) {
      BannerAdManager.getInstance().loadAd(this);
      ScreenAdManager.getInstance().load(this);
    }
    // Runs asynchronously; the one-second delay below does not wait for it.
    AdConfig.fetchRemoteConfig();
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        Intent i = new Intent(SplashScreenActivity.this, MainViewActivity.class);
        startActivity(i);
        // Finishing removes the splash, so Back from the main screen does not return here.
        finish();
      }
    }, 1000);
  }
}
