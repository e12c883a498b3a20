/*
 * Binds a line detail layout to a LineDetailViewModel by observing six LiveData slots and writing
 * thirteen mapped views. Observers and setViewModel only set bits in dirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads only the LiveData whose bits are set,
 * and writes the views that depend on them. Like and dislike counts from a LineInfo pick icons,
 * tints, count strings and visibilities. The spam, safe and share flags pick the info text and its
 * color.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.data.vo.ContactData;
import com.melvevex.whowho.database.entities.LineInfo;
import com.melvevex.whowho.layer.presenters.lineDetail.LineDetailViewModel;

public class LineDetailBindingImpl extends BaseLineDetailBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Bits 1, 2, 4, 8, 16 and 32 mark LiveData slots 0 to 5 as changed, 64 marks a new view model,
    * and 128 a full invalidate. Higher bits are set only inside executeBindings, to record which
    * side of a conditional is needed. Every access to the field itself happens under the instance
    * lock.
    */
   private long dirtyFlags;
   /**
    * Image view at binding index 1, which receives the profile image loaded at the end of
    * executeBindings.
    */
   private final AppCompatImageView profileImage;

   public LineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects 13 views from the root into an array. There are no included layouts
      // or id-only views, so both lookup tables are null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private LineDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // The 6 passed to super is the number of LiveData slots this binding can observe. The array
      // indexes decide which view becomes which field, so they must match the order mapBindings
      // produced.
      super(component, view, 6, (Group) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[2], (LinearLayoutCompat) bindings[0], (Group) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (View) bindings[7]);
      // Every bit starts set, but invalidateAll below replaces the value with 128. That still
      // selects every expression, because each mask in executeBindings includes bit 128.
      this.dirtyFlags = -1L;
      // Clearing the tags removes the layout markers that mapBindings used to find each view.
      this.summaryGroup.setTag(null);
      this.primaryIcon.setTag(null);
      this.secondaryIcon.setTag(null);
      this.contentLayout.setTag(null);
      AppCompatImageView profileView = (AppCompatImageView) bindings[1];
      this.profileImage = profileView;
      profileView.setTag(null);
      this.optionLayout.setTag(null);
      this.detailGroup.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.numberText.setTag(null);
      this.statusText.setTag(null);
      this.descriptionText.setTag(null);
      this.dividerView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Each handler reacts only to fieldId 0, meaning the LiveData value itself, and sets the bit
    * for its slot. onFieldChange routes slot 2, the contact data, here, so a contact change sets
    * bit 4 and re-runs the content-layout visibility.
    */
   private boolean onLikeCountChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   private boolean onModelValueChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   private boolean onDislikeFlagChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   private boolean onNameChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onSafeFlagChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   private boolean onStateChanged(LiveData data, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   // Each bit of the dirty flags marks a binding expression that has to be re-evaluated.
   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock means changes that arrive while views are being
      // written set fresh bits and trigger another pass, instead of being wiped.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LineDetailViewModel model = this.viewModel;
      // 8 is View.GONE; the 0 used for visibilities below is View.VISIBLE.
      int goneVisibility = 8;
      LineInfo lineInfo;
      long dislikeCnt;
      long likeCnt;
      boolean mySpam;
      boolean hasDislikes;
      boolean manyDislikes;
      boolean moreDislikes;
      boolean moreLikes;
      int majorityIconTint;
      Drawable minorityDrawable;
      int majorityTextColor;
      Drawable majorityDrawable;
      int minorityIconTint;
      boolean titleEqual;
      String phoneNumber;
      LiveData lineInfoData;
      String lineInfoLabel;
      Object profileSource;
      int noContactVisibility;
      // Each block runs when its slot bit, bit 64 or bit 128 is set. For example, 0xc1 is 128 + 64
      // + 1, so the profile source is re-read after a new model, an invalidate, or a change in
      // slot 0. updateLiveDataRegistration keeps the observer for that slot on the LiveData
      // currently returned by the model.
      if ((0xffL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xc1L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLineInfoState();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               profileSource = liveData.getValue();
            } else {
               profileSource = null;
            }
         } else {
            profileSource = null;
         }

         if ((dirtyFlags & 0xc2L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getLineInfoLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
               lineInfoLabel = (String) liveData.getValue();
            } else {
               lineInfoLabel = null;
            }
         } else {
            lineInfoLabel = null;
         }

         long contactFlags = dirtyFlags & 0xc4L;
         if (contactFlags != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getContactDataLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(2, liveData);
            ContactData contact;
            if (liveData != null) {
               contact = (ContactData) liveData.getValue();
            } else {
               contact = null;
            }

            String id;
            if (contact != null) {
               id = contact.getId();
            } else {
               id = null;
            }

            // A null contact or a null id counts as not empty. The content layout is therefore
            // visible only when a contact exists and its id is an empty string; in every other
            // case it is GONE.
            boolean empty;
            if (id != null) {
               empty = id.isEmpty();
            } else {
               empty = false;
            }

            if (contactFlags != 0L) {
               // These branch bits record which side of a conditional was taken, so later steps
               // load only the resources that side needs.
               dirtyFlags |= empty ? 536870912L : 268435456L;
            }

            if (!empty) {
               noContactVisibility = 8;
            } else {
               noContactVisibility = 0;
            }
         } else {
            noContactVisibility = 0;
         }

         long lineInfoFlags = dirtyFlags & 0xc8L;
         if (lineInfoFlags != 0L) {
            if (model != null) {
               lineInfoData = model.getLineInfoStateLiveData();
            } else {
               lineInfoData = null;
            }
            this.updateLiveDataRegistration(3, lineInfoData);
            if (lineInfoData != null) {
               lineInfo = (LineInfo) lineInfoData.getValue();
            } else {
               lineInfo = null;
            }

            // A missing LineInfo counts as zero likes, zero dislikes and not marked as spam.
            if (lineInfo != null) {
               dislikeCnt = lineInfo.getDislikeCnt();
               likeCnt = lineInfo.getLikeCnt();
               mySpam = lineInfo.isMySpam();
            } else {
               dislikeCnt = 0L;
               likeCnt = 0L;
               mySpam = false;
            }

            // When the line is not marked as spam, bits 0x400, 0x100000 and 0x4000000 are set.
            // These later gate the isMySafe read, so the safe flag is consulted only for lines not
            // marked as spam.
            if (lineInfoFlags != 0L) {
               if (mySpam) {
                  dirtyFlags = dirtyFlags | 0x800L | 0x200000L | 0x8000000L;
               } else {
                  dirtyFlags = dirtyFlags | 0x400L | 0x100000L | 0x4000000L;
               }
            }

            // Example: 3 dislikes and 1 like give hasDislikes true, manyDislikes false (3 is not
            // over 6), moreDislikes true and moreLikes false. A tie makes both comparisons false.
            hasDislikes = dislikeCnt > 0L;
            manyDislikes = dislikeCnt > 6L;
            moreDislikes = dislikeCnt > likeCnt;
            moreLikes = likeCnt > dislikeCnt;

            if ((dirtyFlags & 0xc8L) != 0L) {
               dirtyFlags |= hasDislikes ? 131072L : 65536L;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
               if (manyDislikes) {
                  dirtyFlags |= 0x800000L;
               } else {
                  dirtyFlags |= 0x400000L;
               }
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
               long flags;
               long extraFlag;
               if (moreDislikes) {
                  flags = dirtyFlags | 0x8000L | 0x80000000L | 0x20000000000L;
                  extraFlag = 562949953421312L;
               } else {
                  flags = dirtyFlags | 0x4000L | 0x40000000L | 0x10000000000L;
                  extraFlag = 281474976710656L;
               }
               dirtyFlags = flags | extraFlag;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
               long flags;
               long extraFlag;
               if (moreLikes) {
                  flags = dirtyFlags | 0x200L | 0x8000000000L;
                  extraFlag = 8796093022208L;
               } else {
                  flags = dirtyFlags | 0x100L | 0x4000000000L;
                  extraFlag = 4398046511104L;
               }
               dirtyFlags = flags | extraFlag;
            }

            // Majority side: when dislikes lead, the primary icon and the title use the bad-on
            // drawable and color_fc411e. Otherwise, ties included, they use the good-on drawable
            // and blue_500.
            majorityIconTint = getColorFromResource(this.primaryIcon,
                  moreDislikes ? com.whox2.lguplus.R.color.color_fc411e : com.whox2.lguplus.R.color.blue_500);
            if (moreDislikes) {
               majorityDrawable = AppCompatResources.getDrawable(this.primaryIcon.getContext(),
                     com.whox2.lguplus.R.drawable.ic_bad_on_white);
            } else {
               majorityDrawable = AppCompatResources.getDrawable(this.primaryIcon.getContext(),
                     com.whox2.lguplus.R.drawable.ic_good_on_white);
            }

            majorityTextColor = getColorFromResource(this.titleText,
                  moreDislikes ? com.whox2.lguplus.R.color.color_fc411e : com.whox2.lguplus.R.color.blue_500);
            // The minority side mirrors this. When likes lead, the secondary icon shows bad-off
            // tinted color_fc411e; otherwise it shows good-off tinted blue_500.
            if (moreLikes) {
               minorityDrawable = AppCompatResources.getDrawable(this.secondaryIcon.getContext(),
                     com.whox2.lguplus.R.drawable.ic_bad_off_white);
            } else {
               minorityDrawable = AppCompatResources.getDrawable(this.secondaryIcon.getContext(),
                     com.whox2.lguplus.R.drawable.ic_good_off_white);
            }

            if (moreLikes) {
               minorityIconTint = getColorFromResource(this.secondaryIcon, com.whox2.lguplus.R.color.color_fc411e);
            } else {
               minorityIconTint = getColorFromResource(this.secondaryIcon, com.whox2.lguplus.R.color.blue_500);
            }
         } else {
            majorityDrawable = null;
            minorityDrawable = null;
            lineInfoData = null;
            lineInfo = null;
            minorityIconTint = 0;
            majorityTextColor = 0;
            majorityIconTint = 0;
            hasDislikes = false;
            mySpam = false;
            dislikeCnt = 0L;
            likeCnt = 0L;
            manyDislikes = false;
            moreDislikes = false;
            moreLikes = false;
         }

         if ((dirtyFlags & 0xd0L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getTitleEqualLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(4, liveData);
            titleEqual = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
         } else {
            titleEqual = false;
         }

         if ((dirtyFlags & 0xe0L) != 0L) {
            LiveData liveData;
            if (model != null) {
               liveData = model.getPhoneNumberLiveData();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(5, liveData);
            if (liveData != null) {
               phoneNumber = (String) liveData.getValue();
            } else {
               phoneNumber = null;
            }
         } else {
            phoneNumber = null;
         }
      } else {
         phoneNumber = null;
         profileSource = null;
         majorityDrawable = null;
         minorityDrawable = null;
         lineInfoLabel = null;
         lineInfoData = null;
         lineInfo = null;
         titleEqual = false;
         minorityIconTint = 0;
         majorityTextColor = 0;
         noContactVisibility = 0;
         majorityIconTint = 0;
         hasDislikes = false;
         mySpam = false;
         dislikeCnt = 0L;
         likeCnt = 0L;
         manyDislikes = false;
         moreDislikes = false;
         moreLikes = false;
      }

      // Count strings are formatted only for the branch chosen. Bit 0x200 (likes lead) puts the
      // dislike count in the subtitle, and 0x100 puts the like count there instead. Bits
      // 0x80000000 and 0x40000000 do the same for the title. With 3 dislikes and 1 like, the title
      // formats 3 with the bad string and the subtitle formats 1 with the good string.
      String minorityCountString;
      if ((dirtyFlags & 0x200L) != 0L) {
         minorityCountString = this.subtitleText.getResources()
               .getString(com.whox2.lguplus.R.string.formant_line_info_bad, Long.valueOf(dislikeCnt));
      } else {
         minorityCountString = null;
      }

      boolean mySafe;
      // This re-reads slot 3 so lineInfo is available for isMySafe. It only happens on the
      // not-spam paths marked earlier.
      if ((dirtyFlags & 0x4100400L) != 0L) {
         if (model != null) {
            lineInfoData = model.getLineInfoStateLiveData();
         }

         this.updateLiveDataRegistration(3, lineInfoData);
         if (lineInfoData != null) {
            lineInfo = (LineInfo) lineInfoData.getValue();
         }

         if (lineInfo != null) {
            mySafe = lineInfo.isMySafe();
         } else {
            mySafe = false;
         }

         if ((dirtyFlags & 0x4000000L) != 0L) {
            if (mySafe) {
               dirtyFlags |= 0x80000L;
            } else {
               dirtyFlags |= 0x40000L;
            }
         }

         if ((dirtyFlags & 0x400L) != 0L) {
            if (mySafe) {
               dirtyFlags |= 0x800000000L;
            } else {
               dirtyFlags |= 0x400000000L;
            }
         }
      } else {
         mySafe = false;
      }

      String majorityGoodString;
      if ((dirtyFlags & 0x40000000L) != 0L) {
         majorityGoodString = this.titleText.getResources()
               .getString(com.whox2.lguplus.R.string.formant_line_info_good, Long.valueOf(likeCnt));
      } else {
         majorityGoodString = null;
      }

      String minorityGoodString;
      if ((dirtyFlags & 0x100L) != 0L) {
         minorityGoodString = this.subtitleText.getResources()
               .getString(com.whox2.lguplus.R.string.formant_line_info_good, Long.valueOf(likeCnt));
      } else {
         minorityGoodString = null;
      }

      boolean manyCounts;
      // manyCounts is true when dislikes exceed 6, or, under bit 0x400000, when likes exceed 6. It
      // drives summaryGroup, so 2 dislikes and 7 likes show that group.
      if ((dirtyFlags & 0x400000L) != 0L && likeCnt > 6L) {
         manyCounts = true;
      } else {
         manyCounts = false;
      }

      String majorityCountString;
      if ((dirtyFlags & 0x80000000L) != 0L) {
         majorityCountString = this.titleText.getResources()
               .getString(com.whox2.lguplus.R.string.formant_line_info_bad, Long.valueOf(dislikeCnt));
      } else {
         majorityCountString = null;
      }

      boolean bothCounts;
      // bothCounts needs at least one dislike (bit 0x20000) and at least one like, and it makes
      // dividerView visible. With 3 dislikes and 1 like the divider shows; with 3 and 0 it is
      // GONE.
      if ((dirtyFlags & 0x20000L) != 0L && likeCnt > 0L) {
         bothCounts = true;
      } else {
         bothCounts = false;
      }

      long countFlags = dirtyFlags & 0xc8L;
      boolean hasOpinion;
      int dividerVisibility;
      int highCountVisibility;
      if (countFlags != 0L) {
         if (!moreLikes) {
            minorityCountString = minorityGoodString;
         }

         if (!hasDislikes) {
            bothCounts = false;
         }

         // hasOpinion comes out as spam or safe, because mySafe stays false whenever the spam flag
         // is set.
         if (mySpam) {
            hasOpinion = true;
         } else {
            hasOpinion = mySafe;
         }

         if (manyDislikes) {
            manyCounts = true;
         }

         if (!moreDislikes) {
            majorityCountString = majorityGoodString;
         }

         if (countFlags != 0L) {
            dirtyFlags |= bothCounts ? 137438953472L : 68719476736L;
         }

         if ((dirtyFlags & 0xc8L) != 0L) {
            dirtyFlags |= hasOpinion ? 35184372088832L : 17592186044416L;
         }

         if ((dirtyFlags & 0xc8L) != 0L) {
            dirtyFlags |= manyCounts ? 8192L : 4096L;
         }

         dividerVisibility = bothCounts ? 0 : 8;
         highCountVisibility = manyCounts ? 0 : 8;
      } else {
         majorityCountString = null;
         minorityCountString = null;
         dividerVisibility = 0;
         hasOpinion = false;
         highCountVisibility = 0;
      }

      boolean share;
      String shareInfo;
      int infoTextColor;
      // Each of the three bits means the line is neither spam nor safe, so the share flag is read
      // only in that case.
      if ((dirtyFlags & 0x100400040000L) != 0L) {
         if (lineInfo != null) {
            share = lineInfo.isShare();
         } else {
            share = false;
         }

         if ((dirtyFlags & 0x400000000L) != 0L) {
            dirtyFlags |= share ? 33554432L : 16777216L;
         }

         if ((dirtyFlags & 0x40000L) != 0L) {
            dirtyFlags |= share ? 8589934592L : 4294967296L;
         }

         if ((dirtyFlags & 0x400000000L) != 0L && share) {
            shareInfo = this.descriptionText.getResources().getString(com.whox2.lguplus.R.string.line_detail_info);
         } else {
            shareInfo = null;
         }

         // For a line that is neither spam nor safe, the info text color is blue_500 when shared
         // and black otherwise.
         if ((dirtyFlags & 0x40000L) != 0L) {
            if (share) {
               infoTextColor = getColorFromResource(this.descriptionText, com.whox2.lguplus.R.color.blue_500);
            } else {
               infoTextColor = getColorFromResource(this.descriptionText, com.fennera.sdk.R.color.black);
            }
         } else {
            infoTextColor = 0;
         }
      } else {
         shareInfo = null;
         infoTextColor = 0;
         share = false;
      }

      if ((dirtyFlags & 0x4000000L) != 0L) {
         if (mySafe) {
            infoTextColor = getColorFromResource(this.descriptionText, com.whox2.lguplus.R.color.blue_500);
         }
      } else {
         infoTextColor = 0;
      }

      // Info text priority: spam uses line_detail_info_bad (applied below), then safe uses
      // line_detail_info_good, then a shared line uses line_detail_info, and otherwise the text is
      // null. The color follows the same order: color_fc411e for spam, blue_500 for safe or
      // shared, black otherwise.
      String infoText = (dirtyFlags & 0x400L) != 0L
            ? mySafe ? this.descriptionText.getResources().getString(com.whox2.lguplus.R.string.line_detail_info_good) : shareInfo : null;
      long groupFlags = dirtyFlags & 0xc8L;
      int infoGroupVisibility;
      if (groupFlags != 0L) {
         // detailGroup is visible when the line is spam, safe or shared, and GONE otherwise.
         if (hasOpinion) {
            share = true;
         }

         if (groupFlags != 0L) {
            dirtyFlags |= share ? 140737488355328L : 70368744177664L;
         }

         infoGroupVisibility = share ? 0 : goneVisibility;
      } else {
         infoGroupVisibility = 0;
      }

      long bindFlags = dirtyFlags & 0xc8L;
      int infoColor;
      if (bindFlags != 0L) {
         if (mySpam) {
            infoText = this.descriptionText.getResources().getString(com.whox2.lguplus.R.string.line_detail_info_bad);
         }

         infoColor = mySpam ? getColorFromResource(this.descriptionText, com.whox2.lguplus.R.color.color_fc411e)
               : infoTextColor;
      } else {
         infoText = null;
         infoColor = 0;
      }

      // Only views that depend on slot 3 are written under mask 0xc8. Other views are written
      // below under their own masks, so an unrelated LiveData change leaves these untouched.
      if (bindFlags != 0L) {
         this.summaryGroup.setVisibility(highCountVisibility);
         ImageViewBindingAdapter.setImageDrawable(this.primaryIcon, majorityDrawable);
         ImageViewBindingAdapter.setImageDrawable(this.secondaryIcon, minorityDrawable);
         this.detailGroup.setVisibility(infoGroupVisibility);
         TextViewBindingAdapter.setText(this.titleText, majorityCountString);
         this.titleText.setTextColor(majorityTextColor);
         TextViewBindingAdapter.setText(this.subtitleText, minorityCountString);
         TextViewBindingAdapter.setText(this.descriptionText, infoText);
         this.descriptionText.setTextColor(infoColor);
         this.dividerView.setVisibility(dividerVisibility);
         // setImageTintList exists from API 21, so on older devices the drawables keep their own
         // colors.
         if (getBuildSdkInt() >= 21) {
            this.primaryIcon.setImageTintList(Converters.convertColorToColorStateList(majorityIconTint));
            this.secondaryIcon.setImageTintList(Converters.convertColorToColorStateList(minorityIconTint));
         }
      }

      if ((0xc4L & dirtyFlags) != 0L) {
         this.contentLayout.setVisibility(noContactVisibility);
      }

      if ((dirtyFlags & 0xc1L) != 0L) {
         // The slot 0 value, the number 3 and the unknown-profile drawable are handed to
         // ImageBindingHelper together.
         ImageBindingHelper.loadImage(this.profileImage, profileSource, 3,
               AppCompatResources.getDrawable(this.profileImage.getContext(),
                     com.whox2.lguplus.R.drawable.ic_icon_profile_unknown));
      }

      if ((0xc2L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.numberText, lineInfoLabel);
      }

      if ((0xe0L & dirtyFlags) != 0L) {
         ViewUtils.setFormattedOrEmpty(this.statusText, phoneNumber);
      }

      if ((dirtyFlags & 0xd0L) != 0L) {
         ViewBindingAdapters.setViewVisibility(this.statusText, titleEqual);
      }
   }

   /**
    * Returns true while any bit is waiting to be bound, including a bit an observer set since the
    * last pass.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 128 alone is enough for a full refresh, because every mask in executeBindings
         // includes it.
         this.dirtyFlags = 128L;
      }
      this.requestRebind();
   }

   /**
    * Slot ids match the updateLiveDataRegistration calls: 0 profile source, 1 number label, 2
    * contact data, 3 line info, 4 title-equal flag, 5 phone number. Each slot goes to the handler
    * that sets bit 1 << slot. An unknown slot returns false, reporting no change.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return localFieldId != 4 ? (localFieldId != 5 ? false : this.onSafeFlagChanged((LiveData) object, fieldId)) : this.onStateChanged((LiveData) object, fieldId);
               } else {
                  return this.onDislikeFlagChanged((LiveData) object, fieldId);
               }
            } else {
               return this.onLikeCountChanged((LiveData) object, fieldId);
            }
         } else {
            return this.onNameChanged((LiveData) object, fieldId);
         }
      } else {
         return this.onModelValueChanged((LiveData) object, fieldId);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 47 is accepted and routed to setViewModel. Any other id returns false,
      // telling the caller it was not handled.
      if (47 == variableId) {
         this.setViewModel((LineDetailViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(LineDetailViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         // Bit 64 makes every LiveData-reading block run on the next pass, which also moves the
         // observers to the new model's LiveData. The property notification uses the same id 47.
         this.dirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(47);
      super.requestRebind();
   }
}
