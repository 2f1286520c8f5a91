/*
 * Supplies the pages of a pager with four fixed pages: a title page followed by three more. All
 * four are created once in the constructor and kept in a list. As a result getItem always returns
 * the same instances and getCount is always four. Any position outside 0 to 3 makes the list
 * lookup throw.
 */
package kz.dravevo.instashop.presentation.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.presentation.fragments.FirstTutFragment;
import kz.dravevo.instashop.presentation.fragments.SecondTutFragment;
import kz.dravevo.instashop.presentation.fragments.ThirdTutFragment;
import kz.dravevo.instashop.presentation.fragments.TitleFragment;

public class TutorialAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public TutorialAdapter(FragmentManager fm) {
        super(fm);
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // Each page comes from calling newInstance on a new fragment object, and the order of the
        // list is the order of the pages.
        fragments.add(new TitleFragment().newInstance());
        fragments.add(new FirstTutFragment().newInstance());
        fragments.add(new SecondTutFragment().newInstance());
        fragments.add(new ThirdTutFragment().newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
