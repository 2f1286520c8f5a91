/*
 * Intro tutorial screen. A ViewPager filled by TutorialAdapter is linked to a worm dots indicator,
 * and a page listener switches the start button's visibility and the indicator colours by page
 * index. Tapping the start button navigates to the geo screen with GeoFragment.REASON_FIND_ZIP as
 * its reason. The screen reports that it has no app bar.
 */
package kz.dravevo.instashop.presentation.fragments.intro;

import android.view.View;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.TutorialAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;

public class IntroFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.wdi_dots)
    WormDotsIndicator wdiDots;
    @BindView(R.id.b_start_shop)
    Button bStartShop;

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initViewPager();
    }

    private void initViewPager() {
        vpPager.setAdapter(new TutorialAdapter(getChildFragmentManager()));
        wdiDots.setViewPager(vpPager);
        // Only onPageSelected acts; the two scroll callbacks are empty. The listener is added
        // after the adapter and indicator are set, so it reacts only to later page selections.
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page index 4 is the only special case. There the button becomes invisible and
                // the indicator is raised above its siblings and recoloured white and light grey;
                // selecting any other index restores the visible button and the green colours.
                if (position != 4) {
                    showStartShopButton(true);
                    setIndicatorColor(R.color.colorGreen, R.color.colorLightGreen);
                } else {
                    showStartShopButton(false);
                    wdiDots.bringToFront();
                    setIndicatorColor(R.color.colorWhite, R.color.colorLightGrey);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void showStartShopButton(boolean isShow) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it hides.
        bStartShop.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    private void setIndicatorColor(@ColorRes int dotIndicatorColor,
                                   @ColorRes int dotStrokeIndicatorColor) {
        // Colour resources are resolved against getContext(), so this must run while the fragment
        // is attached.
        wdiDots.setDotIndicatorColor(ContextCompat.getColor(getContext(), dotIndicatorColor));
        wdiDots.setStrokeDotsIndicatorColor(ContextCompat.getColor(getContext(), dotStrokeIndicatorColor));
    }

    @OnClick(R.id.b_start_shop)
    void onStartShopClick() {
        navigateTo(IntroFragmentDirections.actionMainFragmentToGeoFragment(GeoFragment.REASON_FIND_ZIP));
    }

    @Override
    public int contentView() {
        return R.layout.fragment_intro;
    }

    @Override
    public boolean isHasAppBar() {
        return false;
    }
}
