package one.adconnection.sdk.internal;

import com.melvevex.whowho.layer.presenters.ad.AdFreeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// AdFreeFragment에 대한 의존성 주입을 설정하는 인터페이스
@InstallIn(FragmentComponent.class) // Hilt가 Fragment의 생명주기에 맞춰 객체를 제공함
@OriginatingElement(topLevelClass = AdFreeFragment.class) // 해당 Fragment 클래스를 지정
@GeneratedEntryPoint // Hilt가 자동으로 코드 생성
public interface AdFreeFragmentInjector {

	// AdFreeFragment의 멤버 변수들에 대한 의존성을 주입하는 메소드
	void injectAdFreeFragment(AdFreeFragment adFreeFragment);
}
