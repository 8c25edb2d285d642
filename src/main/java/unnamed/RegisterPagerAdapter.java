/*
 * Supplies the registration pager with LoginView.RegisterFragment pages, built per position, and
 * lets the caller change the page count at run time.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.qualenor.qualenor.LoginView;

public final class RegisterPagerAdapter extends FragmentStatePagerAdapter {

	final LoginView outerView;
    /**
     * Starts at one page, so only position 0 exists until setPageCount is called.
     */
    public int pageCount = 1;

	public LoginView loginView;
	
	public RegisterPagerAdapter(LoginView lv, LoginView l, FragmentManager fm)
	{
		super(fm);
		this.outerView = lv;
		this.loginView = l;
	}
	
	@Override
	public Fragment getItem(int position)
	{
        return LoginView.RegisterFragment.newInstance(loginView, position);
	}
	
	@Override
	public CharSequence getPageTitle(int position)
	{
		return "";
	}
	
	@Override
	public int getCount()
	{
		return pageCount;
	}
	
	public void setPageCount(int count)
	{
		pageCount = count;
		// notifyDataSetChanged makes the pager read getCount again; without it, a new count would
		// not be picked up.
		notifyDataSetChanged();
	}
}
