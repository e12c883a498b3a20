/*
 * Data binding for one search result row. Each setter records its change as a bit in dirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, adds derived bits
 * for each branch it takes, and updates only the views whose inputs changed. The adapter TYPE
 * drives the color, background and visibility of the badge in extraView. The view model supplies
 * the guide message, observed as LiveData, and the highlighted search query. A click on iconView
 * passes the row's query to the view model's onPhoneCall.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;
import com.melvevex.whowho.layer.presenters.home.search.adapter.WhoWhoSearchAdapter;

/**
 * Binds one search result row from three variables: the query, the adapter TYPE and the
 * HomeSearchViewModel. It also forwards the call icon's click to the view model.
 */
public class SearchItemBinding extends SearchItemBindingBase implements ItemClickHelper.OnItemClickListener {

	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;
	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	// listeners
	private final View.OnClickListener clickListener;
	/**
	 * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass; the
	 * constructor's invalidateAll then narrows this to 0x10.
	 */
	private long dirtyFlags = -1L;

	static {
		includedLayouts = null;
		// Views with ids 12 to 14 take part in no expression. This map lets mapBindings still
		// place them in those slots of the bindings array.
		sparseIds = new SparseIntArray();
		sparseIds.put(com.igaworks.ssp.R.id.item, 12);
		sparseIds.put(com.whox2.lguplus.R.id.under_layout, 13);
		sparseIds.put(com.whox2.lguplus.R.id.under_border, 14);
	}

	public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the size of the bindings array, slots 0 to 14, which the private constructor reads
		// by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sparseIds));
	}

	private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed-field slots. The only slot, index 0, holds the
		// guide-message LiveData registered in executeBindings.
		super(bindingComponent, root, 1
				, (ImageView) bindings[7], (TextView) bindings[8]
				, (TextView) bindings[10], (TextView) bindings[2]
				, (TextView) bindings[1], (ConstraintLayout) bindings[12]
				, (TextView) bindings[9], (TextView) bindings[3]
				, (AppCompatButton) bindings[11], (TextView) bindings[5]
				, (TextView) bindings[6], (TextView) bindings[4]
				, (View) bindings[14], (ConstraintLayout) bindings[13]
        );
		// mapBindings finds views through their binding tags; once each view is stored, its tag is
		// cleared.
		this.iconView.setTag(null);
		this.nameView.setTag(null);
		this.numberView.setTag(null);
		this.labelView.setTag(null);
		this.descriptionView.setTag(null);
		this.categoryView.setTag(null);
		this.countView.setTag(null);
		this.rootLayout =(ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.actionButton.setTag(null);
		this.timeView.setTag(null);
		this.addressView.setTag(null);
		this.extraView.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ItemClickHelper(this, 1);
    // Starting with a full rebind makes the first pass attach the click listener, set every scaled
    // text size and bind every value.
    invalidateAll();
}

@Override
public void invalidateAll(){
    synchronized(this){
        // This assigns rather than ORs. Nothing is lost, because 0x10 is part of every mask
        // executeBindings tests (0x14, 0x18, 0x19 and 0x10).
        dirtyFlags=0x10L;
    }
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
    synchronized(this){
        // Any set bit, including derived bits left over from no pass, counts as pending;
        // executeBindings zeroes the field under the same lock.
        return dirtyFlags!=0x0L;
    }
}

@Override
public boolean setVariable(int variableId,@Nullable Object variable){
    boolean variableSet=true;
    // Variable ids: 62 is the query, 88 the type and 93 the view model. They must match the ids
    // passed to notifyPropertyChanged in each setter.
    if(62==variableId){
        setQuery((String)variable);
    }else if(88==variableId){
        setSearchType((WhoWhoSearchAdapter.TYPE)variable);
    }else if(93==variableId){
        setViewModel((HomeSearchViewModel)variable);
    }else{
        // Unknown ids return false so the caller can offer the variable elsewhere.
        variableSet=false;
    }
    return variableSet;
}

    @Override
    public void setQuery(@Nullable String Keyword){
        // Bit 0x2 is tested by no block in executeBindings, so a new query changes no view; the
        // value is read only when iconView is clicked.
        this.query=Keyword;
        synchronized(this){
            dirtyFlags|=0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
@Override
public void setSearchType(@Nullable WhoWhoSearchAdapter.TYPE Type){
        // Bit 0x4 falls inside mask 0x14, so a new type rebinds only the badge in extraView.
        this.searchType=Type;
        synchronized(this){
            dirtyFlags|=0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
@Override
public void setViewModel(@Nullable HomeSearchViewModel ViewModel){
        // Bit 0x8 falls inside masks 0x19 and 0x18, so a new view model refreshes both the guide
        // message and the highlighted query.
        this.viewModel=ViewModel;
        synchronized(this){
            dirtyFlags|=0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
    // Local field 0 is the only registered slot, the guide-message LiveData; other ids report no
    // change.
    switch(localFieldId){
        case 0:
        return onKeywordChanged((MutableLiveData)object,fieldId);
        }
        return false;
        }
private boolean onKeywordChanged(MutableLiveData mutableLiveData,int fieldId){
        // Returning true marks the binding dirty with bit 0x1, which feeds only mask 0x19, the
        // guide message text.
        if(fieldId==0){
            synchronized(this){
                    dirtyFlags|=0x1L;
            }
            return true;
        }
        return false;
        }

@Override
protected void executeBindings(){
    // The flags are copied and cleared under the lock. A setter that runs during this pass sets
    // its bit for the next pass instead of being lost.
    long dirtyFlags=0;
    synchronized(this){
        dirtyFlags=this.dirtyFlags;
        this.dirtyFlags=0;
    }
    String guideMessage=null;
    String searchKeyword=null;
    boolean typeNull=false;
    boolean typeTypeSafeType3=false;
    boolean typeTypeSpamType3=false;
    boolean typeNone=false;
    // Starting as true means a null type leaves the badge hidden, because only a non-null type
    // overwrites it.
    boolean typeBadgeHidden=true;
    int typeBadgeTextColor=0;
    Drawable typeBadgeBackground=null;
    int typeBadgeVisibilityId=0;
    WhoWhoSearchAdapter.TYPE type=this.searchType;
    HomeSearchViewModel viewModel=this.viewModel;


    // Mask 0x14 is a type change or a full rebind. Here the type is sorted into null or not null,
    // and SAFE or not SAFE.
    if((dirtyFlags&0x14L)!=0){

        typeNull=(type==null);
        typeTypeSafeType3=(type==WhoWhoSearchAdapter.TYPE.TYPE_SAFE);
        if((dirtyFlags&0x14L)!=0){
            if(typeNull){
                // Only 0x2000, the non-null case, is tested later, to decide whether TYPE.NONE is
                // compared.
                dirtyFlags|=0x4000L;
            }else{
                dirtyFlags|=0x2000L;
            }
        }
        if((dirtyFlags&0x14L)!=0){
            // 0x100|0x400 marks TYPE_SAFE. 0x80|0x200 marks every other type, including null, and
            // routes it to the spam or gray branch below.
            if(typeTypeSafeType3){
                dirtyFlags|=0x100L|0x400L;
            }else{
                dirtyFlags|=0x80L|0x200L;
            }
        }
    }

    // Mask 0x19 is a guide-message change, a new view model or a full rebind.
    if((dirtyFlags&0x19L)!=0){
        LiveData guideMessageData=null;
        if(viewModel!=null){
            guideMessageData=viewModel.getGuideMessage();
        }
        // This keeps slot 0 observing the current view model's guide message, so its later changes
        // come back through onKeywordChanged as bit 0x1.
        updateLiveDataRegistration(0,guideMessageData);

        if(guideMessageData!=null){
            // A LiveData with no value yet gives null here, and countView then receives null text.
            guideMessage=(String)guideMessageData.getValue();
        }
        // The search query is read only when the view model changes or on a full rebind. A
        // guide-message change alone does not refresh it.
        if((dirtyFlags&0x18L)!=0&&viewModel!=null){
            searchKeyword=viewModel.getSearchKeyword();
        }
    }

    // TYPE.NONE is compared only for a non-null type, so a null type never reaches this line.
    if((dirtyFlags&0x2000L)!=0){
        typeNone=(type==WhoWhoSearchAdapter.TYPE.NONE);
    }

    if((dirtyFlags&0x280L)!=0){

        // A null type compares unequal to TYPE_SPAM, so it takes the gray_500 color and the dim
        // background.
        typeTypeSpamType3=(type==WhoWhoSearchAdapter.TYPE.TYPE_SPAM);
        if((dirtyFlags&0x200L)!=0){
            if(typeTypeSpamType3){
                    dirtyFlags|=0x1000L;
            }
            else{
                    dirtyFlags|=0x800L;
            }
        }
        if((dirtyFlags&0x80L)!=0){
            if(typeTypeSpamType3){
                    dirtyFlags|=0x10000L;
            }
            else{
                    dirtyFlags|=0x8000L;
            }
        }


        // spam types get the negative color and background, the rest the gray/dim ones
        typeBadgeTextColor=(((dirtyFlags&0x200L)!=0)?(typeTypeSpamType3?ViewDataBinding.getColorFromResource(extraView,com.whox2.lguplus.R.color.negative):ViewDataBinding.getColorFromResource(extraView,com.whox2.lguplus.R.color.gray_500)):0);
        // Bit 0x80 was set only for a non-SAFE type, so SAFE never gets a spam or dim background
        // here.
        if((dirtyFlags&0x80L)!=0){
            typeBadgeBackground=typeTypeSpamType3?AppCompatResources.getDrawable(extraView.getContext(),com.whox2.lguplus.R.drawable.bg_rounded_6_f14247):AppCompatResources.getDrawable(extraView.getContext(),com.whox2.lguplus.R.drawable.bg_rounded_6_dim);
        }
    }

    // TYPE_SAFE skipped the block above, so it is given its own background and positive color
    // here.
    if((dirtyFlags&0x14L)!=0){
        if(typeTypeSafeType3){
            typeBadgeBackground=AppCompatResources.getDrawable(extraView.getContext(),com.whox2.lguplus.R.drawable.bg_rounded_6_039c65);
        }
        if(typeTypeSafeType3){
            typeBadgeTextColor=ViewDataBinding.getColorFromResource(extraView,com.whox2.lguplus.R.color.positive);
        }
        // the badge is hidden for a missing type or TYPE.NONE
        if(!typeNull){
            // For example, TYPE_SAFE sets 0x2000, so typeNone is false and the badge is VISIBLE.
            // TYPE.NONE gets gray_500 and the dim background but is GONE. A null type keeps true
            // and stays GONE.
            typeBadgeHidden=typeNone;
        }
        if((dirtyFlags&0x14L)!=0){
            if(typeBadgeHidden){
                dirtyFlags|=0x40L;
            }else{
                dirtyFlags|=0x20L;
            }
        }

        typeBadgeVisibilityId=((typeBadgeHidden)?(View.GONE):(View.VISIBLE));
    }else{
        // These resets never reach a view, because the extraView block below tests the same mask
        // 0x14.
        typeBadgeBackground=null;
        typeBadgeVisibilityId=0;
        typeBadgeTextColor=0;
    }
    // Only a full rebind attaches the click listener and applies the fixed scaled text sizes;
    // variable changes leave them as they are.
    if((dirtyFlags&0x10L)!=0){

        this.iconView.setOnClickListener(this.clickListener);
        ViewUtils.setScaledTextSize(nameView,12);
        ViewUtils.setScaledTextSize(numberView,14);
        ViewUtils.setScaledTextSize(labelView,14);
        ViewUtils.setScaledTextSize(descriptionView,14);
        ViewUtils.setScaledTextSize(categoryView,12);
        ViewUtils.setScaledTextSize(countView,14);
        ViewUtils.setScaledTextSize(actionButton,14);
        ViewUtils.setScaledTextSize(timeView,16);
        ViewUtils.setScaledTextSize(addressView,14);
        ViewUtils.setScaledTextSize(extraView,12);
    }
	if ((dirtyFlags & 0x19L) != 0) {

        // Mask 0x19 matches the block that read guideMessage, so the value set here is always the
        // one just read.
        TextViewBindingAdapter.setText(this.countView, guideMessage);
    }
	if ((dirtyFlags & 0x18L) != 0) {

        // Mask 0x18 matches the condition that read searchKeyword, so a guide-message change alone
        // does not redraw the highlight.
        TextView keywordView=this.timeView;
        // This highlights the view model's search query inside timeView in color_0075ff. The
        // two null arguments are passed straight to the adapter.
        ViewUtils.highlightMatch(keywordView,null,searchKeyword,ViewDataBinding.getColorFromResource(keywordView,com.whox2.lguplus.R.color.color_0075ff),null);
    }
    // Text color, background and visibility are applied together, from values computed for the
    // current type.
    if((dirtyFlags&0x14L)!=0){

        this.extraView.setTextColor(typeBadgeTextColor);
        ViewBindingAdapter.setBackground(this.extraView,typeBadgeBackground);
        this.extraView.setVisibility(typeBadgeVisibilityId);
    }
}
// Listeners
    @Override
    public final void handleClick(int sourceId,View callbackArg_0){
    // The number dialed is the row's query variable, not the view model's search query. With
    // no view model bound, the click does nothing.
    String viewModelRealDataKeyword=this.query;
        // Neither sourceId nor the clicked view is read, so every click routed here makes the same
        // call.
        HomeSearchViewModel viewModel=this.viewModel;
    boolean viewModelJavaLangObjectNull=(viewModel!=null);
    if(viewModelJavaLangObjectNull){


		viewModel.onPhoneCall(viewModelRealDataKeyword);
    }
    return;
    }
}
