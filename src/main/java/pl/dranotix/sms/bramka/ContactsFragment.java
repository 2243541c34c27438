/*
 * Shows a searchable list of phone contacts whose numbers pass a nine-digit and prefix filter,
 * with people from recent SMS conversations moved to the top, and returns the chosen one to the
 * calling activity. Loader 0 queries phone numbers whose display name contains the search text,
 * and loader 1 reads the newest conversations, which ThreadLoader turns on a worker thread into
 * the last nine digits of each conversation's latest message address. The fields contacts,
 * threadAddresses and threadsLoaded are shared by these two paths. populateAdapter fills the
 * adapter only once both have arrived, so whichever finishes second triggers the list. Typing
 * restarts loader 0 alone, so thread ranks stay as loaded.
 */
package pl.dranotix.sms.bramka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.drabenix.android.util.FuzzyMatcher;
import com.drabenix.android.widget.IndexableListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

public class ContactsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {

    /**
     * Rows from the latest contacts load after filtering and duplicate removal; null until loader
     * 0 first finishes.
     */
    ArrayList<Contact> contacts;
    IndexableListView listView;
    public ContactsAdapter adapter;
    EditText searchBox;
    String searchQuery = "";
	/**
	 * One-element selection-argument array for loader 0; element 0 is overwritten with the wrapped
	 * search text each time the loader is created.
	 */
	private String[] queryArgs = {searchQuery};
    /**
     * Last nine digits of each recent conversation's latest message address, indexed by recency
     * with 0 newest; an entry stays null when its thread returns no message.
     */
    String[] threadAddresses = new String[0];
    /**
     * 0 until ThreadLoader finishes, then 1; populateAdapter does nothing while it is 0.
     */
    int threadsLoaded = 0;
    /**
     * Rank for contacts with no recent conversation; it exceeds every thread index, which runs
     * from 0 to threadLimit - 1, so these contacts sort last.
     */
    private final int unsetPriority = 9999;
    private final int threadLimit = 6;


    final class Contact{
    	public String id;
    	public String lookupKey;
        public String name;
        public String number;
        public String rawNumber;
        public String typeLabel;
        /**
         * Lower values sort earlier; populateAdapter sets it from a thread index.
         */
        int sortOrder = unsetPriority;
        public Contact(String id, String lookupKey, String name, String  number, String rawNumber, String typeLabel){
            this.id = id;
            this.lookupKey = lookupKey;
        	this.name = name;
            this.number = number;
            this.rawNumber = rawNumber;
            this.typeLabel = typeLabel;
        }
    }
    
    /**
     * Used for every number comparison here: "48501234567" gives "501234567", while "12345" comes
     * back unchanged.
     */
    public static String lastNineDigits(String string){
        if (string.length()>9){

            return string.substring(string.length()-9);
        } else {
          return string;
        }
    }
    
    final class ContactsAdapter extends ArrayAdapter<Contact> implements SectionIndexer {
    	
    	HashMap<Contact, Integer> positions = new HashMap<Contact, Integer>();
    	/**
    	 * One section per character, with '#' first for names starting with a digit; getSections
    	 * and getPositionForSection index into it.
    	 */
    	private String sectionAlphabet = "#A\u0104BCDE\u0118FGHIJKL\u0141MNO\u00d3PQRS\u015aTUVWXYZ\u0179\u017b";
    	private final Context context;
    	/**
    	 * Count of contacts that received a thread rank; after sorting they fill the first rows,
    	 * and section jumps skip them.
    	 */
    	public int prioritizedCount = 0;
    	public ContactsAdapter(Context context, ArrayList<Contact> values) {
    		super(context, R.layout.contacts_list_item, values);
    		this.context = context;
    		for (int i=0; i < values.size(); i++) {
    			positions.put(values.get(i), i);
    		}
    	}
    	
    	@Override
        public void addAll(Collection<? extends Contact> collection) {
            for(Contact contact : collection) {
                add(contact);
        	}
        }

		/**
		 * Searches from the requested section back towards '#' and returns the first row past the
		 * ranked ones whose name starts with that section's character, or 0 when none does.
		 * Example: if no name starts with 'b' at index 3, a jump to B tries index 2, then 'a' at
		 * 1, then digits at 0.
		 */
		public int getPositionForSection(int section) {		
			for (int i = section; i >= 0; i--) {
				for (int j = prioritizedCount; j < getCount(); j++) {
					if (i == 0) {
						for (int k = 0 ; k <= 9 ; k++) {
							// With one-character arguments containsPrefix is plain equality, so
							// this tests whether the name starts with digit k.
							if (FuzzyMatcher.containsPrefix(String.valueOf(getItem(j).name.toLowerCase().charAt(0)), String.valueOf(k))) 
								return j;
						}
					} else {
						if (FuzzyMatcher.containsPrefix(String.valueOf(getItem(j).name.toLowerCase().charAt(0)), String.valueOf(sectionAlphabet.toLowerCase().charAt(i)))) 
							return j;
					}
				}
			}
			return 0;
		}

		public int getSectionForPosition(int position) {
			return 0;
		}

		public Object[] getSections() {
			String[] sections = new String[sectionAlphabet.length()];
			for (int i = 0; i < sectionAlphabet.length(); i++)
				sections[i] = String.valueOf(sectionAlphabet.charAt(i));
            return sections;
		}
		
		@Override
	    public boolean hasStableIds() {
	        return true;
	    }
		
		
	    @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
			View rowView = inflater.inflate(R.layout.contacts_list_item, parent, false);
	        TextView nameView = (TextView) rowView.findViewById(android.R.id.text1);
	        TextView phoneView = (TextView) rowView.findViewById(android.R.id.text2);
	        nameView.setText(getItem(position).name);
	        phoneView.setText(getItem(position).typeLabel+" "+getItem(position).number);
			return rowView;
		}
	}

    /**
     * Posted to the UI thread so the adapter is changed only there.
     */
    final class AdapterRefresher implements Runnable{
        @Override
        public void run() {
            populateAdapter();
        }
    }
    
	/**
	 * Runs on a worker thread with the conversations cursor from loader 1, fills threadAddresses,
	 * then signals the UI thread.
	 */
	final class ThreadLoader implements Runnable{
		Activity activity;
		Cursor cursor;
		
		public ThreadLoader(Activity activity, Cursor cursor) {
			this.cursor = cursor;
			this.activity = activity;
		}

		public void run() {
			try {
				Cursor threadCursor;
				String[] threads = new String[cursor.getCount()];
				
				// Without a thread_id column nothing is read and threadAddresses keeps its
				// previous contents.
				if(cursor.getColumnIndex("thread_id")!=-1){	    	    	
		    		cursor.moveToFirst();
		    		for(int i = 0; i < cursor.getCount(); i++)	{
		    			threads[i] = cursor.getString(cursor.getColumnIndexOrThrow("thread_id")).toString();
		    			cursor.moveToNext();
		    		}
		    		// Sized to the cursor so index i keeps the recency rank of conversation i.
		    		threadAddresses = new String[cursor.getCount()];
		    		for(int i = 0; i < threads.length; i++) {
		    			Uri uri = Uri.parse("content://sms/");
		    			String selection = "thread_id"  + "=" + threads[i];
		    			// The LIMIT rides in the sort clause, so only the newest message of the
		    			// thread is returned.
		    			threadCursor = activity.getContentResolver().query(uri, null, selection, null, "date desc LIMIT 1");
		    			// The activity closes this cursor along with its own lifecycle.
		    			activity.startManagingCursor(threadCursor);
		    			if(threadCursor.moveToFirst()) {
	    					threadAddresses[i] = threadCursor.getString(threadCursor.getColumnIndexOrThrow("address")).toString();
		    				threadAddresses[i] = lastNineDigits(threadAddresses[i]);
		    			}
		    		}
	    		}
				// Set before posting so populateAdapter, running on the UI thread, sees the
				// threads as ready.
				threadsLoaded = 1;
				activity.runOnUiThread(new AdapterRefresher()); 
			}
			catch(Exception e) {
				// The threads read so far keep their rank; the list is filled all the same.
				threadsLoaded = 1;
				activity.runOnUiThread(new AdapterRefresher());
			}
		}
	}
	
	/**
	 * Each contact still unranked gets the index of the first conversation whose address matches
	 * its number, then the list is sorted by rank. Example: threadAddresses
	 * ["501234567","600111222"] gives a contact numbered 600111222 sortOrder 1 and raises
	 * prioritizedCount to 1.
	 */
	public void populateAdapter() {
        if(contacts!=null && threadsLoaded == 1){
    		for(int i = 0; i<contacts.size(); i++) {
    			for(int j = 0; j < threadAddresses.length; j++) {
    				// The unset check keeps the first, most recent match, so a later thread
    				// neither overwrites it nor counts the contact twice.
    				if(lastNineDigits(contacts.get(i).number).equals(threadAddresses[j]) && contacts.get(i).sortOrder == unsetPriority) { 
    					contacts.get(i).sortOrder = j;
    					adapter.prioritizedCount++;
    				}
    			}
    		}
    		// Collections.sort is stable, so contacts of equal rank, including all unranked ones,
    		// keep the name order from the loader.
    		Collections.sort(contacts, new PriorityComparator());
    		// A second call for the same list replaces the rows instead of adding them again.
    		adapter.clear();
    		adapter.addAll(contacts);
        }
	}
	
	/**
	 * Orders by ascending sortOrder using comparisons, so ranked contacts come first and ties
	 * compare equal.
	 */
	public final class PriorityComparator implements Comparator<Contact> {
	    public int compare(Contact c1, Contact c2) {
	        if (c1.sortOrder > c2.sortOrder) {
	            return 1;
	        }
	        else if (c1.sortOrder < c2.sortOrder) {
	            return -1;
	        }
    		return 0;
	    }
	}

    /**
     * The display-name column depends on the platform level.
     */
    @SuppressLint("InlinedApi")
	private static final String[] PROJECTION =
        {
    		ContactsContract.Contacts._ID,
    		ContactsContract.Contacts.LOOKUP_KEY,
            Build.VERSION.SDK_INT
            >=Build.VERSION_CODES.HONEYCOMB ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY :
                ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        };
        
    // loader 0: phone contacts matching the search, loader 1: recent SMS conversations
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {

		// Wraps the search text for a substring match: "ann" becomes "%ann%", which also matches
		// "Joanna"; an empty search matches every name.
		queryArgs[0] = "%" + searchQuery + "%";
        
        // Queries phone rows, one per number, so a contact with several numbers yields several
        // rows.
        if (id == 0)
            return new CursorLoader(getActivity(),
            		ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,                // Which columns to return
                    "display_name" + " LIKE ?",
                    queryArgs,
                    "display_name"+ " COLLATE LOCALIZED"                                               // Put the results in ascending order
                    );
        // Newest conversations first, with threadLimit applied through the sort clause.
        if (id == 1)
        	return new CursorLoader(getActivity(), Uri.parse("content://sms/conversations/"), null, null, null, "date desc limit " + threadLimit);
        else
        	return new CursorLoader(getActivity());
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contacts_list_view, container, false);
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
        // Only the contacts list depends on a cursor; loader 1's data is already copied into
        // threadAddresses.
        if(loader.getId()==0)
            adapter.clear();
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    	// Rebuilds the list from scratch for each result, including the rank count, so a new
    	// search starts unranked.
    	if (loader.getId()==0) {
            adapter.clear();
            contacts = new ArrayList<Contact>();
            adapter.prioritizedCount = 0;
            cursor.moveToFirst();
            while(!cursor.isAfterLast()) {
        		// Separators are stripped before the tests below, while rawNumber keeps the string
        		// as stored.
        		String number = PhoneNumberUtils.stripSeparators(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            	try {
                    // non-numeric numbers throw here and are skipped
                    Integer.parseInt(lastNineDigits(number));
                    // Accepts exactly nine digits, or more than ten whose two digits before the
                    // last nine are "48": "+48501234567" passes because its substring from index 1
                    // to 3 is "48". The last nine must then start with one of the listed pairs.
                    if (number.length() == 9 || (number.length() > 10 && number.substring(number.length()-11, number.length()-9).equals("48")))
                    	if (   lastNineDigits(number).startsWith("50") || lastNineDigits(number).startsWith("51")
            				|| lastNineDigits(number).startsWith("53") || lastNineDigits(number).startsWith("60")
            				|| lastNineDigits(number).startsWith("66") || lastNineDigits(number).startsWith("69")
	            			|| lastNineDigits(number).startsWith("72") || lastNineDigits(number).startsWith("73")
	    	            	|| lastNineDigits(number).startsWith("78") || lastNineDigits(number).startsWith("79")
	    	            	|| lastNineDigits(number).startsWith("88")
	            			) {
		                    // number holds the last nine digits used for matching and display; an
		                    // exception while reading the row skips it.
		                    contacts.add(new Contact(
		                    		cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)),
		                    		cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)),
		                    		cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)),
		                    		lastNineDigits(number),
		                    		cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),
		                    		(String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(),
		                                    cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)), "")));
                        }
                }
                catch(Exception e) {}

                cursor.moveToNext();
            }
            
			// remove duplicates from contact list
			Set<Contact> contactsSet = new TreeSet<Contact>(new Comparator<Contact>() {
			    @Override
			    public int compare(Contact o1, Contact o2) {
			        // Returns 0 only for equal number and name, and 1 otherwise, so each new entry
			        // goes after those it is compared with and input order is kept; an entry is
			        // dropped when a comparison meets one with the same name and number.
			        return (o1.number.equals(o2.number) && o1.name.equals(o2.name)) ? 0 : 1;
			    }
		    });
			contactsSet.addAll(contacts);
			contacts = new ArrayList<Contact>(contactsSet);
            // view contact list in adapter
			populateAdapter();
    	}
    	if (loader.getId() == 1) {
    		// The cursor goes to a worker thread, which queries the SMS provider once per
    		// conversation.
    		ThreadLoader threadLoader = new ThreadLoader(getActivity(), cursor);
    		Thread threadLoaderThread = new Thread(threadLoader);
    		threadLoaderThread.start();
    	}
        
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = ((IndexableListView) getActivity().findViewById(R.id.list));
        // Starts empty; rows arrive through populateAdapter.
        adapter = new ContactsAdapter(getActivity(), new ArrayList<Contact>());
        listView.setAdapter(adapter);
        listView.setFastScrollEnabled(true);
        listView.setOnItemClickListener(this);
        // The two loaders run independently; populateAdapter waits for both.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, this);
        searchBox = ((EditText) getActivity().findViewById(R.id.search));
    	searchBox.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				searchQuery = searchBox.getText().toString();
		        // Only the contacts query is rerun; thread ranks from loader 1 stay as loaded.
		        getLoaderManager().restartLoader(0, null, ContactsFragment.this);
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        // Keeps the soft keyboard from opening when the screen appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

	/**
	 * Returns the picked name and the number as stored in contacts to the calling activity and
	 * closes this screen.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		data.putExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_NAME", adapter.getItem(position).name);
		data.putExtra("pl.dranotix.sms.bramka.CUSTOM_PICK_ORG_NUMBER", adapter.getItem(position).rawNumber);
		getActivity().setResult(Activity.RESULT_OK, data);
		getActivity().finish();
	}
}
