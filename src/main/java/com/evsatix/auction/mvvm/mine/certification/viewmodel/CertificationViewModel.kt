/*
 * Drives the certification screens. Each public method starts a coroutine, posts a loading state
 * and collects one CertificationService flow. Every emitted value becomes a success state, and a
 * thrown error becomes a failure state with its code and message. BaseViewModel's setLoading,
 * setSuccess and setFailed key these states by a Class object, so an observer tells requests apart
 * by that key. No call waits for another, so fetches, submits and deletes can overlap.
 */
package com.evsatix.auction.mvvm.mine.certification.viewmodel

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CertificationCompanyResponse
import com.evsatix.auction.mode.response.CertificationPersonageResponse
import com.evsatix.auction.mode.service.CertificationService
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CertificationViewModel : BaseViewModel() {

    //获取认证信息 个人
    fun getPersonageCertification(type: Int) {
        // The coroutine belongs to viewModelScope, so collection is cancelled when the ViewModel
        // is cleared and no state is posted after that.
        viewModelScope.launch {
            // Loading is posted before the flow is collected, so the observer sees it before any
            // success or failure for this key.
            setLoading(CertificationPersonageResponse::class.java)
            CertificationService.getPersonageCertification(type)
                .onEach {
                    setSuccess(CertificationPersonageResponse::class.java,it)
                }
                .catch {
                    setFailed(CertificationPersonageResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    //获取认证信息 公司
    fun getCompanyCertification(type: Int) {
        viewModelScope.launch {
            setLoading(CertificationCompanyResponse::class.java)
            CertificationService.getCompanyCertification(type)
                .onEach {
                    setSuccess(CertificationCompanyResponse::class.java,it)
                }
                .catch {
                    setFailed(CertificationCompanyResponse::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    //认证信息提交 个人
    fun submitPersonageCertification(
        arrayMap: ArrayMap<String, Any?>
    ) {
        viewModelScope.launch {
            // Personal and company submissions share this String key, so their loading, success
            // and failure states look alike to an observer.
            setLoading(String::class.java)
            CertificationService.submitPersonageCertification(arrayMap)
                .onEach {
                    setSuccess(String::class.java,it)
                }
                .catch {
                    setFailed(String::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    //认证信息提交 公司
    fun submitCompanyCertification(
        arrayMap: ArrayMap<String, Any?>,
        officeAddress:List<Uri>,
        letter:List<Uri>,
        address:List<Uri>,
        pathz:Uri,
        pathf:Uri,
        scrapProve:List<Uri>,
        agreement:List<Uri>,
    ) {
        viewModelScope.launch {
            setLoading(String::class.java)
            // Arguments are positional, so they must follow the service's parameter order.
            // Swapping two List<Uri> arguments would still compile.
            CertificationService.submitCompanyCertification(arrayMap,
                    officeAddress,//办公场所照片
                    letter,//授权委托书
                    address,//详细通信地址签字确认单
                    pathz,//法定代表人身份证正面
                    pathf,//法定代表人身份证反面
                    scrapProve, //个人废钢经营证明图片
                    agreement,//电子破碎线运营协议书继续
            )
                .onEach {
                    setSuccess(String::class.java,it)
                }
                .catch {
                    setFailed(String::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    fun deleteImage(image: DesignImageBean) {
        viewModelScope.launch {
            setLoading(DesignImageBean::class.java)
            // A null imageUri is sent as Uri.EMPTY, so the delete request is still made for an
            // image without a URI.
            CertificationService.deleteImage(image.systemType,image.imageUri?:Uri.EMPTY)
                .onEach {
                    // The success payload is the image that was passed in, not the service result,
                    // so the observer knows which image to remove. The emitted value travels as
                    // udf1.
                    setSuccess(DesignImageBean::class.java,
                        data = image,
                        udf1 = it)
                }
                .catch {
                    setFailed(DesignImageBean::class.java,it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }



}
