/*
 * Uploads images, attachments, post media and audio to an Aliyun OSS bucket with temporary STS
 * credentials, and reports to the caller's Handler by message code: 200 image, 201 audio, 202 post
 * media item, 203 progress, 204 failure. The constructor starts a credential request whose success
 * builds the shared ossClient that every upload reads. A missing client or an InvalidAccessKeyId
 * error asks for credentials again. The list methods upload the first item, remove it on success
 * and call themselves for the rest, so a failure stops the chain with the remaining items still
 * listed.
 */
package com.dorsanor.common.http;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorsanor.common.bean.OssDispositionBean;
import com.dorsanor.common.bean.PublishAttachmentBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.LogUtil;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;

/***
 *Describe：阿里云oss的图片上传的管理类
 ***/

public class OssManager {
    /**
     * Shared OSS client; null until the first credential response arrives, and replaced by each
     * later refresh.
     */
    private OSS ossClient;
    /**
     * Kept so the OSSClient can be built later, when credentials come back asynchronously.
     */
    private Context context;



    /**
     * The client is created only after the asynchronous credential request succeeds, so ossClient
     * stays null until then and an upload started earlier reports failure (204) and asks for the
     * credentials again.
     */
    public OssManager(Context context) {
        this.context = context;
        refreshCredentials();

    }

    /**
     * Fetches temporary STS credentials for the current user id with platform "android" and
     * rebuilds ossClient from them; the upload failure handlers call this again on
     * InvalidAccessKeyId, and an upload with no client yet asks again. Only the success path is
     * handled here.
     */
    private void refreshCredentials() {
        NewHttpUtils.getAliyunOssSts(UserInfo.getInstance().getId(), "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, @Nullable Object data) {
                String accesskeyId;
                String accessKeysecret;
                String securityToken;
                Gson gson = new Gson();
                // data is parsed from its toString() form; without data no client is made.
                if (data == null) {
                    return;
                }
                OssDispositionBean ossDispositionBean = gson.fromJson(data.toString(), new TypeToken<OssDispositionBean>() {
                }.getType());
                accesskeyId = ossDispositionBean.getAccessKeyId();
                accessKeysecret = ossDispositionBean.getAccessKeySecret();
                securityToken = ossDispositionBean.getSecurityToken();
                initOssClient(accesskeyId,accessKeysecret,securityToken);
            }
        });
    }

    /**
     * 初始化阿里云相关的数据
     */
    private void initOssClient(String accesskeyId , String accessKeysecret , String securityToken) {

        // Any exception here is only printed, so if the client cannot be built, ossClient keeps
        // its previous value, which is null on first use.
        try {
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accesskeyId,accessKeysecret
                    ,securityToken);
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // Both timeouts are 1000 * 15 = 15000 ms; at most 5 requests run at once, and a failed
            // request is retried up to 2 more times.
            clientConfiguration.setConnectionTimeout(1000 * 15);
            clientConfiguration.setSocketTimeout(1000 * 15);
            clientConfiguration.setMaxConcurrentRequest(5);
            clientConfiguration.setMaxErrorRetry(2);
            OSSLog.enableLog();//可以在控制台看到打印的log信息
            String endpoint = "https://cdn.example";
            // Each refresh builds a new client that replaces the field; puts already submitted
            // went to the previous client object.
            ossClient = new OSSClient(context,endpoint,credentialProvider);
            /**
             *文件路径
             */
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/heishi/";
            // The DCIM/heishi directory is created if missing; mkdir makes only the last level,
            // and its result is ignored.
            File file = new File(filePath);
            if (!file.exists()){
                file.mkdir();
            }
            filePath += "cache.jpg";

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The object key is a yyyyMMdd folder for the current day plus the current time in
     * milliseconds and .png, for example <day>/<millis>.png. The public URL built from that key is
     * returned at once, before the asynchronous put finishes, so it points to a stored file only
     * after the Handler gets 200.
     */
    public String uploadImageFile(String path, Handler handler) {
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(path);
        //上传文件
        String absolutePath = file.getAbsolutePath();
        String objectKey = DateTimeUtil.formatTimestamp("" + System.currentTimeMillis(), "yyyyMMdd") + "/" + fileName;
        PutObjectRequest uploadObject = new PutObjectRequest("example-bucket", objectKey, absolutePath);
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // Objects are stored publicly readable in standard storage. x-oss-forbid-overwrite
            // true makes the put fail rather than replace an object already stored under the same
            // key.
            metadata.setHeader("x-oss-object-acl","public-read");
            metadata.setHeader("x-oss-storage-class","Standard");
            metadata.setHeader("x-oss-forbid-overwrite","true");
            uploadObject.setMetadata(metadata);
            uploadObject.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });

            // With no client yet, this call throws NullPointerException, and the catch below turns
            // that into a credential request and a 204.
            ossClient.asyncPutObject(uploadObject, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(200);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        //上传文件失败，请重新上传
                        handler.sendEmptyMessage(204);
                    }
                    // Each non-null exception sends its own 204, so if both are set, the Handler
                    // receives 204 twice.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        //上传文件失败，请重新上传
                        handler.sendEmptyMessage(204);
                        // Rejected STS keys start a new credential request, but the failed file is
                        // not retried here; the caller has to upload it again after the 204.
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            refreshCredentials();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Credentials are requested only when the client is missing, so other exceptions, such
            // as an error while building the request, only produce 204.
            if (ossClient == null) {
                refreshCredentials();
            }
            handler.sendEmptyMessage(204);
        }

        // The same URL is returned on failure too, so callers must wait for 200 before using it.
        return "https://cdn.example/" + objectKey;
    }

    /**
     * 上传图片到阿里云oss的工具类
     * @param mediaList 需要上传的图片的路径的集合
     * @param handler 需要操作之后的Handler
     */

    public void uploadImages(ArrayList<LocalMedia> mediaList, Handler handler) {
        // An empty list ends the chain without any message, so completion shows only as the 200
        // for the last item.
        if (mediaList.size()<=0){
            return;
        }
        String fileName = System.currentTimeMillis() + ".png";
        String path ;
        // A compressed copy is uploaded when one exists, otherwise the original file.
        if (mediaList.get(0).isCompressed()){
            path = mediaList.get(0).getCompressPath();
        }else
        {
            path = mediaList.get(0).getRealPath();
        }
        File file = new File(path);
        //上传文件
        String absolutePath = file.getAbsolutePath();
        final String objectKey = DateTimeUtil.formatTimestamp("" + System.currentTimeMillis(), "yyyyMMdd") + "/" + fileName;
        PutObjectRequest uploadObject = new PutObjectRequest("example-bucket", objectKey, absolutePath);
        ObjectMetadata metadata = new ObjectMetadata();

        metadata.setHeader("x-oss-object-acl","public-read");
        metadata.setHeader("x-oss-storage-class","Standard");
        metadata.setHeader("x-oss-forbid-overwrite","true");
        uploadObject.setMetadata(metadata);
        uploadObject.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // With no client, the chain stops before any upload, the list is left unchanged and a
        // credential request starts.
        if (ossClient == null) {
            refreshCredentials();
            handler.sendEmptyMessage(204);
            return;
        }
        ossClient.asyncPutObject(uploadObject, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.logInfo("上传成功");
                // Removing the uploaded item before recursing drives the loop: the next call
                // starts the following upload asynchronously and returns, then this file's 200 is
                // sent with its URL in obj. The list is the caller's, so three items give three
                // 200 messages and leave it empty.
                mediaList.remove(0);
                uploadImages(mediaList,handler);
                Message msg = new Message();
                msg.what = 200;
                msg.obj = "https://cdn.example/" + objectKey;
                handler.sendMessage(msg);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);

                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);
                    if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                        refreshCredentials();
                    }
                }
            }
        });
    }

    /**
     * 上传图片到阿里云oss的工具类
     * @param mediaList 需要上传的图片的路径的集合
     * @param handler 需要操作之后的Handler
     */

    public void uploadAttachmentImages(ArrayList<LocalMedia> mediaList, ArrayList<PublishAttachmentBean> attachmentBeanList, Handler handler) {
        // Same chain as uploadImages, but each URL is written into the matching attachment beans,
        // and 200 is sent without obj.
        if (mediaList.size()<=0){
            return;
        }
        String fileName = System.currentTimeMillis() + ".png";
        String path ;
        if (mediaList.get(0).isCompressed()){
            path = mediaList.get(0).getCompressPath();
        }else
        {
            path = mediaList.get(0).getRealPath();
        }
        File file = new File(path);
        //上传文件
        String absolutePath = file.getAbsolutePath();
        final String objectKey = DateTimeUtil.formatTimestamp("" + System.currentTimeMillis(), "yyyyMMdd") + "/" + fileName;
        PutObjectRequest uploadObject = new PutObjectRequest("example-bucket", objectKey, absolutePath);
        ObjectMetadata metadata = new ObjectMetadata();

        metadata.setHeader("x-oss-object-acl","public-read");
        metadata.setHeader("x-oss-storage-class","Standard");
        metadata.setHeader("x-oss-forbid-overwrite","true");
        uploadObject.setMetadata(metadata);
        uploadObject.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        if (ossClient == null) {
            refreshCredentials();
            handler.sendEmptyMessage(204);
            return;
        }
        ossClient.asyncPutObject(uploadObject, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.logInfo("上传成功");
                // Only an uploaded file's beans get the remote URL, so after a failure they keep
                // the local path for a retry. A bean with a null filePath throws
                // NullPointerException.
                for (PublishAttachmentBean attachmentBean : attachmentBeanList){
                    // The match is an exact string comparison with the path chosen above,
                    // compressed or real, so a bean holding the other form of the path is not
                    // updated.
                    if (attachmentBean.getFilePath().equals(path)){
                        attachmentBean.setFilePath("https://cdn.example/" + objectKey);
                    }
                }
                mediaList.remove(0);
                uploadAttachmentImages(mediaList,attachmentBeanList,handler);
                Message msg = new Message();
                msg.what = 200;
                // No URL is attached; the caller reads the rewritten beans instead.
                handler.sendMessage(msg);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);

                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);
                    if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                        refreshCredentials();
                    }
                }
            }
        });
    }
    /**
     * 上传帖子时的工具
     */
    public void uploadMediaList(ArrayList<LocalMedia> mediaList, ArrayList<PublishAttachmentBean> attachmentBeanList, Handler handler) {
        if (mediaList.size()<=0){
            return;
        }
        String fileName ;
        String path ;
        // With more than one item left, the file comes from the first attachment bean and gets a
        // .png key; with exactly one left, it comes from the media item and gets a .mp4 key. A
        // list of three uses the .png branch twice and the .mp4 branch for the last upload.
        if (mediaList.size() > 1) {
            fileName = System.currentTimeMillis() + ".png";
            path = attachmentBeanList.get(0).getFilePath();

        } else {
            fileName = System.currentTimeMillis() + ".mp4";
            if (mediaList.get(0).isCompressed()){
                path = mediaList.get(0).getCompressPath();
            }else
            {
                path = mediaList.get(0).getRealPath();
            }
        }
        File file = new File(path);
        //上传文件
        String absolutePath = file.getAbsolutePath();
        final String objectKey = DateTimeUtil.formatTimestamp("" + System.currentTimeMillis(), "yyyyMMdd") + "/" + fileName;
        PutObjectRequest uploadObject = new PutObjectRequest("example-bucket", objectKey, absolutePath);
        ObjectMetadata metadata = new ObjectMetadata();

        metadata.setHeader("x-oss-object-acl","public-read");
        metadata.setHeader("x-oss-storage-class","Standard");
        metadata.setHeader("x-oss-forbid-overwrite","true");
        uploadObject.setMetadata(metadata);
        uploadObject.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The percentage is rounded to a whole number, so 512 of 1024 bytes gives 50 and
                // obj becomes "50%". A new NumberFormat in the default locale is made on every
                // progress call.
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(0);
                String result = numberFormat.format((float) currentSize / (float) totalSize * 100);
                Message msg = new Message();
                msg.what = 203;
                msg.obj = "" + result + "%";
                // Handler.sendMessage hands the progress over to the Handler's own thread.
                handler.sendMessage(msg);

            }
        });
        if (ossClient == null) {
            refreshCredentials();
            handler.sendEmptyMessage(204);
            return;
        }
        ossClient.asyncPutObject(uploadObject, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.logInfo("上传成功");
                for (PublishAttachmentBean attachmentBean : attachmentBeanList){
                    // In the .png branch, path was read from the first bean itself, so that bean
                    // matches and takes the URL.
                    if (attachmentBean.getFilePath().equals(path)){
                        attachmentBean.setFilePath("https://cdn.example/" + objectKey);
                    }
                }
                mediaList.remove(0);
                uploadMediaList(mediaList, attachmentBeanList,handler);
                Message msg = new Message();
                // 202 is sent for each uploaded item without a URL; the rewritten beans carry the
                // results.
                msg.what = 202;
                handler.sendMessage(msg);


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);

                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    //上传文件失败，请重新上传
                    handler.sendEmptyMessage(204);
                    if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                        refreshCredentials();
                    }
                }
            }
        });
    }

    /**
     * 上传音频到阿里云的oss
     *
     * @param fileName 上传后的文件名
     * @param path    音频文件的本地路径
     * @param handler 上传音频结束之后的监听
     * @return 阿里云服务器的实际网络文件的路径
     */
    public String uploadAudio(String fileName, String path, Handler handler) {

        // The caller's fileName is used unchanged, so reusing a name on the same day gives the
        // same key, and forbid-overwrite makes that upload fail with 204.
        String objectKey = DateTimeUtil.formatTimestamp("" + System.currentTimeMillis(), "yyyyMMdd") + "/" + fileName;
        // path is passed as given, not made absolute as it is in the image methods.
        PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", objectKey, path);
        try {

            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("audio/mp4");
            // Content-MD5 is computed by reading the whole file on the calling thread before the
            // upload starts; if reading fails, the catch below prints it and sends 204, and the URL
            // is still returned.
            metadata.setContentMD5(BinaryUtil.toBase64String(BinaryUtil.calculateMd5(path)));
            // The ACL value default is used here instead of public-read, so the object follows the
            // bucket's ACL.
            metadata.setHeader("x-oss-object-acl","default");
            metadata.setHeader("x-oss-storage-class","Standard");
            metadata.setHeader("x-oss-forbid-overwrite","true");
            putObjectRequest.setMetadata(metadata);
            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
            // As in uploadImageFile, a missing client throws here, and the catch requests
            // credentials.
            ossClient.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Audio success has its own code, 201, so one Handler can tell it apart from
                    // image results.
                    handler.sendEmptyMessage(201);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        //上传文件失败，请重新上传
                        handler.sendEmptyMessage(204);
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        //上传文件失败，请重新上传
                        handler.sendEmptyMessage(204);
                        if (serviceException.getErrorCode().equals("InvalidAccessKeyId")) {
                            refreshCredentials();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (ossClient == null) {
                refreshCredentials();
            }
            handler.sendEmptyMessage(204);
        }

        return "https://cdn.example/" + objectKey;
    }


}
