package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.LoginView;

/**
 * Adapter per i fragment del tutorial iniziale.
 * Permette di far scorrere le diverse schermate con lo swipe
 * 
 */
public final class TutorialPagerAdapter extends FragmentStatePagerAdapter {
	
	/**
	 * Pager for the tutorial screens, with a fixed number of pages.
	 */
	final LoginView loginView;
	
	public TutorialPagerAdapter(LoginView lv, FragmentManager fm)
	{
		super(fm);
		loginView = lv;
	}
	
	@Override
	public Fragment getItem(int position)
	{
		return LoginView.TutorialFragment.newInstance(position);
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		return "";
	}
	
	@Override
	public int getCount()
	{
		// Fixed at 6 pages, so newInstance receives positions 0 to 5.
		return 6;
	}
}
