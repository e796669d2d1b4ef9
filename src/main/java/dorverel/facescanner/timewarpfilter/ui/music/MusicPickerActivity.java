/*
 * Shows the device's music in a list, requests read permission first when it is missing, and
 * returns the chosen track to its caller. The constructor prepares a lazily created
 * MusicViewModel, a lazily created MusicAdapter whose item picks open the duration dialog, and a
 * permission launcher. setupViews attaches the adapter, observes the view model's musicList
 * through MusicListObserver, and either starts loading or asks for permission. When the duration
 * dialog reports a choice through onMusicSelected, the model is sent back as the result and the
 * activity closes.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import be.Function0;

import timewarp.trim.MusicLoadCoroutine;
import timewarp.trim.MusicSelectionListener;
import timewarp.trim.MusicViewModel;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import ce.Intrinsics;
import ce.LambdaBase;
import ce.Reflection;

import ke.IoDispatchers;

import p.ResultCallback;

import sd.LazyHolder;

import se.ActivityMusicPickerBinding;

import cf.MusicAdapter;

import df.MusicModel;

import androidx.appcompat.app.ActionBar;

import ia.ObserverAdapter;

import u7.ViewBinder;

import androidx.core.content.ContextCompat;

import a1.CoroutineBuilders;

import base.BindingActivity;

public final class MusicPickerActivity extends BindingActivity<ActivityMusicPickerBinding> implements MusicSelectionListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built on first getValue from this activity's ViewModelStore, default factory and default
     * creation extras, so it is scoped to the activity and kept across configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * setupViews attaches the adapter from this holder and MusicListObserver updates the adapter
     * from it; list updates only reach the screen if both get the same instance.
     */
    public final LazyHolder adapterHolder;
    public final ActivityResultLauncher permissionLauncher;

    public MusicPickerActivity() {
        super(MusicBindingInflater.INSTANCE);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MusicViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new ViewModelExtrasProvider(this));
        // Local class that captures the activity, so the adapter's pick handler can open the
        // dialog on it.
        final class AdapterFactory extends LambdaBase implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MusicAdapter(new MusicDurationDialogLauncher(MusicPickerActivity.this));
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        adapterHolder = new LazyHolder<>(adapterFactory);
        RequestPermission contract = new RequestPermission();
        // Registered in the constructor because AndroidX requires registerForActivityResult before
        // the activity is started, so this cannot be moved into setupViews.
        permissionLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new ResultCallback(21, this));
    }

    @Override
    public final void setupViews() {
        ActivityMusicPickerBinding binding = getBinding();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Tells the RecyclerView that content changes do not change its own size.
        binding.rvMusic.setHasFixedSize(true);
        binding.rvMusic.setAdapter((MusicAdapter) this.adapterHolder.getValue());
        LiveData musicList = ((MusicViewModel) this.viewModel.getValue()).musicList;
        // The observer is tied to this activity's lifecycle, so list updates are delivered only
        // while the activity is started.
        musicList.observe(this, new ObserverAdapter(24, new MusicListObserver(binding, this)));
        // Audio is read with the storage permission below API 33, with the audio media permission from API 33
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
        // 0 is PackageManager.PERMISSION_GRANTED.
        boolean z = ContextCompat.checkSelfPermission(this, permission) == 0;
        if (z) {
            MusicViewModel musicViewModel = (MusicViewModel) this.viewModel.getValue();
            // Started on the IO dispatcher in the view model's scope, after the musicList observer
            // above is already registered.
            CoroutineBuilders.launch(ViewBinder.viewModelScope(musicViewModel), IoDispatchers.IO, new MusicLoadCoroutine(musicViewModel, null), 2);
        } else {
            // When permission is not yet granted, the user's answer goes to the ResultCallback
            // registered in the constructor.
            this.permissionLauncher.launch(permission);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the picker; the call to super still runs afterwards.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onMusicSelected(MusicModel musicModel) {
        Intrinsics.checkNotNullParameter("musicFile", musicModel);
        Intent intent = new Intent();
        intent.putExtra("music_model", musicModel);
        // -1 is Activity.RESULT_OK, and the chosen model travels under the "music_model" key.
        setResult(-1, intent);
        finish();
    }
}
