/*
 * Maps Android layout resource ids and view tags to the data-binding classes for this app's
 * layouts, as a DataBinderMapper subclass. A call to getDataBinder first turns the resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one exact string for that layout, and only then builds the matching binding class.
 * getLayoutId runs the other way, from tag string back to resource id, and convertBrIdToString
 * turns a binding property id into its name. The three static tables are filled once in static
 * initializers and only read afterwards, so they must be kept in step with each other and with the
 * switch cases.
 */
package com.cyvelio.tamilbible;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.databinding.ActivityAddNoteBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityBooksBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityChapterNumbersBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityChaptersBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityImageEditorBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityImageFromWebBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityMainBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivitySplashScreenBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityStyleBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityVerseImagesBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityVerseSearchBindingImpl;
import com.cyvelio.tamilbible.databinding.ActivityVideoListBindingImpl;
import com.cyvelio.tamilbible.databinding.BookmarksListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.BooksListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.ChapterNumberListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.FavoriteVersesListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentChaptersBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentFavoriteVersesBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentFavoritesBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentHighlightsBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentHomeBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentNotesBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentPrayerRequestsBindingImpl;
import com.cyvelio.tamilbible.databinding.FragmentSettingsBindingImpl;
import com.cyvelio.tamilbible.databinding.ImageEditBottomSheetBindingImpl;
import com.cyvelio.tamilbible.databinding.ImageItemBindingImpl;
import com.cyvelio.tamilbible.databinding.NotesListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.PrayerRequestsListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.VerseBottomSheetBindingImpl;
import com.cyvelio.tamilbible.databinding.VerseImageItemBindingImpl;
import com.cyvelio.tamilbible.databinding.VerseListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.VerseSearchListItemBindingImpl;
import com.cyvelio.tamilbible.databinding.VideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 33 layouts handled here appears in four places: a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or lookups for it will
 * return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 33 and are used only as switch labels. They must stay positive
   * and distinct, because SparseIntArray.get returns 0 for a missing key and both getDataBinder
   * methods treat 0 as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYBOOKS = 2;

  private static final int LAYOUT_ACTIVITYCHAPTERNUMBERS = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERS = 4;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 5;

  private static final int LAYOUT_ACTIVITYIMAGEFROMWEB = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 8;

  private static final int LAYOUT_ACTIVITYSTYLE = 9;

  private static final int LAYOUT_ACTIVITYVERSEIMAGES = 10;

  private static final int LAYOUT_ACTIVITYVERSESEARCH = 11;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 12;

  private static final int LAYOUT_BOOKMARKSLISTITEM = 13;

  private static final int LAYOUT_BOOKSLISTITEM = 14;

  private static final int LAYOUT_CHAPTERNUMBERLISTITEM = 15;

  private static final int LAYOUT_FAVORITEVERSESLISTITEM = 16;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 17;

  private static final int LAYOUT_FRAGMENTFAVORITEVERSES = 18;

  private static final int LAYOUT_FRAGMENTFAVORITES = 19;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTNOTES = 22;

  private static final int LAYOUT_FRAGMENTPRAYERREQUESTS = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_IMAGEEDITBOTTOMSHEET = 25;

  private static final int LAYOUT_IMAGEITEM = 26;

  private static final int LAYOUT_NOTESLISTITEM = 27;

  private static final int LAYOUT_PRAYERREQUESTSLISTITEM = 28;

  private static final int LAYOUT_VERSEBOTTOMSHEET = 29;

  private static final int LAYOUT_VERSEIMAGEITEM = 30;

  private static final int LAYOUT_VERSELISTITEM = 31;

  private static final int LAYOUT_VERSESEARCHLISTITEM = 32;

  /**
   * Highest local id; it equals the layout count, which is also the capacity passed to the lookup
   * table below.
   */
  private static final int LAYOUT_VIDEOLISTITEM = 33;

  /**
   * Keyed by R.layout resource id, valued by the local id above; the initial capacity of 33 holds
   * every entry without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once when the class initializes, before any method can read it; for example
    // R.layout.activity_add_note maps to 1 and R.layout.video_list_item maps to 33. A resource id
    // put twice would keep only its last local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_books, LAYOUT_ACTIVITYBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_chapter_numbers, LAYOUT_ACTIVITYCHAPTERNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_chapters, LAYOUT_ACTIVITYCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_image_editor, LAYOUT_ACTIVITYIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_image_from_web, LAYOUT_ACTIVITYIMAGEFROMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_verse_images, LAYOUT_ACTIVITYVERSEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_verse_search, LAYOUT_ACTIVITYVERSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.bookmarks_list_item, LAYOUT_BOOKMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.books_list_item, LAYOUT_BOOKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.chapter_number_list_item, LAYOUT_CHAPTERNUMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.favorite_verses_list_item, LAYOUT_FAVORITEVERSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_favorite_verses, LAYOUT_FRAGMENTFAVORITEVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_prayer_requests, LAYOUT_FRAGMENTPRAYERREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.image_edit_bottom_sheet, LAYOUT_IMAGEEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.notes_list_item, LAYOUT_NOTESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.prayer_requests_list_item, LAYOUT_PRAYERREQUESTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.verse_bottom_sheet, LAYOUT_VERSEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.verse_image_item, LAYOUT_VERSEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.verse_list_item, LAYOUT_VERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.verse_search_list_item, LAYOUT_VERSESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvelio.tamilbible.R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
  }

  /**
   * Builds the binding object for one inflated root view. It returns null when layoutId is not one
   * of this mapper's layouts and throws when the view carries no tag. It throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout;
   * otherwise a new binding is constructed from component and view on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including 0, yields the SparseIntArray default of 0,
    // which fails the check below and falls through to the null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error rather than a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Trace for R.layout.fragment_home: the lookup
      // gives 21, case LAYOUT_FRAGMENTHOME runs, the tag must equal layout/fragment_home_0, and a
      // FragmentHomeBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTE: {
          // equals is called on the string literal, so a tag of any other type, such as an
          // Integer, simply compares false and reaches the exception below instead of causing a
          // ClassCastException.
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so control never falls into the next case; the
          // message names the layout and echoes the tag actually found.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKS: {
          if ("layout/activity_books_0".equals(tag)) {
            return new ActivityBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERNUMBERS: {
          if ("layout/activity_chapter_numbers_0".equals(tag)) {
            return new ActivityChapterNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERS: {
          if ("layout/activity_chapters_0".equals(tag)) {
            return new ActivityChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITOR: {
          if ("layout/activity_image_editor_0".equals(tag)) {
            return new ActivityImageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFROMWEB: {
          if ("layout/activity_image_from_web_0".equals(tag)) {
            return new ActivityImageFromWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_from_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLE: {
          if ("layout/activity_style_0".equals(tag)) {
            return new ActivityStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSEIMAGES: {
          if ("layout/activity_verse_images_0".equals(tag)) {
            return new ActivityVerseImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSESEARCH: {
          if ("layout/activity_verse_search_0".equals(tag)) {
            return new ActivityVerseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        // List item layouts follow the same pattern; a fresh binding is built for each root view
        // passed in, and nothing is cached here.
        case  LAYOUT_BOOKMARKSLISTITEM: {
          if ("layout/bookmarks_list_item_0".equals(tag)) {
            return new BookmarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSLISTITEM: {
          if ("layout/books_list_item_0".equals(tag)) {
            return new BooksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for books_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERNUMBERLISTITEM: {
          if ("layout/chapter_number_list_item_0".equals(tag)) {
            return new ChapterNumberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_number_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVERSESLISTITEM: {
          if ("layout/favorite_verses_list_item_0".equals(tag)) {
            return new FavoriteVersesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_verses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEVERSES: {
          if ("layout/fragment_favorite_verses_0".equals(tag)) {
            return new FragmentFavoriteVersesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_verses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTS: {
          if ("layout/fragment_highlights_0".equals(tag)) {
            return new FragmentHighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERREQUESTS: {
          if ("layout/fragment_prayer_requests_0".equals(tag)) {
            return new FragmentPrayerRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITBOTTOMSHEET: {
          if ("layout/image_edit_bottom_sheet_0".equals(tag)) {
            return new ImageEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESLISTITEM: {
          if ("layout/notes_list_item_0".equals(tag)) {
            return new NotesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAYERREQUESTSLISTITEM: {
          if ("layout/prayer_requests_list_item_0".equals(tag)) {
            return new PrayerRequestsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prayer_requests_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEBOTTOMSHEET: {
          if ("layout/verse_bottom_sheet_0".equals(tag)) {
            return new VerseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEIMAGEITEM: {
          if ("layout/verse_image_item_0".equals(tag)) {
            return new VerseImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSELISTITEM: {
          if ("layout/verse_list_item_0".equals(tag)) {
            return new VerseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSESEARCHLISTITEM: {
          if ("layout/verse_search_list_item_0".equals(tag)) {
            return new VerseSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_search_list_item is invalid. Received: " + tag);
        }
        // Last case; the switch has no default, and only values put into the lookup table come
        // back nonzero, so no other local id can arrive here.
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null signals that
    // this mapper has no binding for it.
    return null;
  }

  /**
   * Variant taking several root views for one layout; it reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps the views[0] access
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; tags on the other views are ignored.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every layout id reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. Null and unknown tags
   * both give 0; for example, layout/notes_list_item_0 gives R.layout.notes_list_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the map lookup, so it returns 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; testing for null before unboxing avoids a
    // NullPointerException and maps the miss to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup: 4 gives verse and 7 gives
   * viewmodel. Any id outside 0 to 7 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: exactly one, a new instance of the base adapters
   * mapper from the androidx data binding library, created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: as a nested static class, its initializer runs on first use, so this table is
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight keys, 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named _all; ids 1 to 7 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmarks");
      sKeys.put(2, "notes");
      sKeys.put(3, "prayerRequests");
      sKeys.put(4, "verse");
      sKeys.put(5, "verses");
      sKeys.put(6, "video");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource table read by getLayoutId; like InnerBrLookup, it is
   * initialized on first use, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 33, the HashMap sizes its table to 64, with a resize threshold
     * of 48 at the default 0.75 load factor, so the 33 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // switch case. Each value must be the same resource id keyed in INTERNAL_LAYOUT_ID_LOOKUP,
      // so that a tag resolved here leads back to a binding in getDataBinder.
      sKeys.put("layout/activity_add_note_0", com.cyvelio.tamilbible.R.layout.activity_add_note);
      sKeys.put("layout/activity_books_0", com.cyvelio.tamilbible.R.layout.activity_books);
      sKeys.put("layout/activity_chapter_numbers_0", com.cyvelio.tamilbible.R.layout.activity_chapter_numbers);
      sKeys.put("layout/activity_chapters_0", com.cyvelio.tamilbible.R.layout.activity_chapters);
      sKeys.put("layout/activity_image_editor_0", com.cyvelio.tamilbible.R.layout.activity_image_editor);
      sKeys.put("layout/activity_image_from_web_0", com.cyvelio.tamilbible.R.layout.activity_image_from_web);
      sKeys.put("layout/activity_main_0", com.cyvelio.tamilbible.R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", com.cyvelio.tamilbible.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_style_0", com.cyvelio.tamilbible.R.layout.activity_style);
      sKeys.put("layout/activity_verse_images_0", com.cyvelio.tamilbible.R.layout.activity_verse_images);
      sKeys.put("layout/activity_verse_search_0", com.cyvelio.tamilbible.R.layout.activity_verse_search);
      sKeys.put("layout/activity_video_list_0", com.cyvelio.tamilbible.R.layout.activity_video_list);
      sKeys.put("layout/bookmarks_list_item_0", com.cyvelio.tamilbible.R.layout.bookmarks_list_item);
      sKeys.put("layout/books_list_item_0", com.cyvelio.tamilbible.R.layout.books_list_item);
      sKeys.put("layout/chapter_number_list_item_0", com.cyvelio.tamilbible.R.layout.chapter_number_list_item);
      sKeys.put("layout/favorite_verses_list_item_0", com.cyvelio.tamilbible.R.layout.favorite_verses_list_item);
      sKeys.put("layout/fragment_chapters_0", com.cyvelio.tamilbible.R.layout.fragment_chapters);
      sKeys.put("layout/fragment_favorite_verses_0", com.cyvelio.tamilbible.R.layout.fragment_favorite_verses);
      sKeys.put("layout/fragment_favorites_0", com.cyvelio.tamilbible.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_highlights_0", com.cyvelio.tamilbible.R.layout.fragment_highlights);
      sKeys.put("layout/fragment_home_0", com.cyvelio.tamilbible.R.layout.fragment_home);
      sKeys.put("layout/fragment_notes_0", com.cyvelio.tamilbible.R.layout.fragment_notes);
      sKeys.put("layout/fragment_prayer_requests_0", com.cyvelio.tamilbible.R.layout.fragment_prayer_requests);
      sKeys.put("layout/fragment_settings_0", com.cyvelio.tamilbible.R.layout.fragment_settings);
      sKeys.put("layout/image_edit_bottom_sheet_0", com.cyvelio.tamilbible.R.layout.image_edit_bottom_sheet);
      sKeys.put("layout/image_item_0", com.cyvelio.tamilbible.R.layout.image_item);
      sKeys.put("layout/notes_list_item_0", com.cyvelio.tamilbible.R.layout.notes_list_item);
      sKeys.put("layout/prayer_requests_list_item_0", com.cyvelio.tamilbible.R.layout.prayer_requests_list_item);
      sKeys.put("layout/verse_bottom_sheet_0", com.cyvelio.tamilbible.R.layout.verse_bottom_sheet);
      sKeys.put("layout/verse_image_item_0", com.cyvelio.tamilbible.R.layout.verse_image_item);
      sKeys.put("layout/verse_list_item_0", com.cyvelio.tamilbible.R.layout.verse_list_item);
      sKeys.put("layout/verse_search_list_item_0", com.cyvelio.tamilbible.R.layout.verse_search_list_item);
      // Thirty-three entries, one per layout constant; a layout left out here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/video_list_item_0", com.cyvelio.tamilbible.R.layout.video_list_item);
    }
  }
}
