// Stand-in for paging-runtime-ktx 2.x (not served): Config and DataSource.Factory.toLiveData, as
// the app calls them, handed on to paging-runtime 2.1.2's PagedList.Config.Builder and
// LivePagedListBuilder.
package androidx.paging

import androidx.lifecycle.LiveData

fun Config(pageSize: Int, enablePlaceholders: Boolean, maxSize: Int): PagedList.Config =
    PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setEnablePlaceholders(enablePlaceholders)
        .setMaxSize(maxSize)
        .build()

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(config: PagedList.Config): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config).build()
