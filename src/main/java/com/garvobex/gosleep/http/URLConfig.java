/*
 * Holds the HTTP endpoint constants for the app's backend: one base host, two pairs of default
 * chain id and RPC address for wallet and NFT recharge lookups, and relative paths grouped by area
 * (login, user, invite, sleep data and rewards, NFTs, modules, markets, pledging, rankings and
 * misc reporting). Every path starts with "/" and has no trailing slash, so appending it directly
 * to BASE_URL gives a full address without doubled or missing separators. Only one such joined
 * address is precomputed; the rest stay relative. Each chain id belongs with the RPC address
 * declared just below it, and the two pairs should be changed together.
 */
package com.garvobex.gosleep.http;

/**
 * A pure constant holder with no methods: every field is implicitly public static final, and each
 * is set by a compile-time constant expression. Classes that read these values get them inlined
 * when they are compiled, so editing a host or path here takes effect in a caller only after that
 * caller is recompiled too. When adding an endpoint, keep the leading "/" and no trailing slash so
 * it joins with BASE_URL the same way as the others; the RPC addresses are full URLs ending in "/"
 * and are not joined with BASE_URL.
 */
public interface URLConfig {

    /**
     * 测试地址
     */
    String BASE_URL = "https://app.service.example";

    /**
     * 测试钱包默认链
     */
    int BASE_DEFAULT_CHAIN_ID = 97;
    /**
     * 测试钱包默认rpc
     */
    String BASE_DEFAULT_RPC_URL = "https://palpable-shy-choice.bsc-testnet.quiknode.pro/YOUR_QUICKNODE_TOKEN/";


    /**
     * nft充值查询默认链
     */
    int BASE_DEFAULT_ETH_CHAIN_ID = 5;
    /**
     * nft充值查询默认rpc
     */
    String BASE_DEFAULT_RPC_ETH = "https://solitary-boldest-county.ethereum-goerli.quiknode.pro/YOUR_QUICKNODE_TOKEN/";


    /**
     * 获取邮箱验证码
     */
    String URL_EMAIL_CODE = "/login_api/email_reg_code";
    String URL_TOKENS = BASE_URL + URL_EMAIL_CODE;

    /**
     * 获取服务器配置
     */
    String URL_SERVER_CONF = "/system_api/get_server_conf";


    /**
     * 邮箱注册登录
     */
    String URL_LOGIN_MAIL = "/login_api/email_login";

    /**
     * 谷歌登录
     */
    String URL_LOGIN_GOOGLE = "/login_api/google_login";

    /**
     * facebook登录
     */
    String URL_LOGIN_FACEBOOK = "/login_api/facebook_login";

    /**
     * 钱包登录
     */
    String URL_LOGIN_WALLET = "/login_api/wallet_login";

    /**
     * 邮箱验证钱包白名单
     */
    String URL_EMAIL_VERIFY_WHITELIST = "/login_api/email_bind_addr";


    /**
     * 过期还登录
     */
    String URL_TOKEN_LOGIN = "/login_api/token_login";

    /**
     * 获取用户信息
     */
    String URL_USER_INFO = "/user_api/get_user_info";


    /**
     * 修改密码验证码
     */
    String URL_MODIFY_PASSWORD_CODE = "/user_api/modify_passwd_code";

    /**
     * 修改密码
     */
    String URL_MODIFY_PASSWORD = "/user_api/modify_passwd";


    /**
     * 解绑钱包
     */
    String URL_UNBIND_WALLET = "/user_api/wallet_addr_lifted";

    /**
     * 绑定钱包
     */
    String URL_BIND_ADDRESS= "/user_api/wallet_addr_change";


    /**
     * 绑定邀请码
     */
    String URL_BIND_INVITE_CODE = "/invite_api/bind_invite_code";

    /**
     * 注销账号
     */
    String URL_USER_LOGOUT = "/login_api/user_logout";


    /**
     * 获取邀请信息
     */
    String URL_INVITE_INFO = "/invite_api/invite_info";

    /**
     * 领取邀请奖励
     */
    String URL_INVITE_REWARD = "/invite_api/receive_invite_reward";


    /**
     * 修改用户信息
     */
    String URL_UPDATE_USER_INFO = "/user_api/modify_user_info";

    /**
     * 获取当前现实及NFT的过期时间
     */
    String URL_SLEEP_TARGET = "/sleep_nft/get_sleep_target";

    /**
     * 服务器上传监听数据
     */
    String URL_SLEEP_RAW_DATA = "/sleep_nft/sleep_raw_data";

    /**
     * 服务器上传上一天睡眠数据监听值
     */
    String URL_SLEEP_INTEGRAL = "/sleep_nft/sleep_update_goals";

    /**
     * 获取更新的NFT的预计奖励
     */
    String URL_GET_UPDATE_NFT_REWARD = "/multi_nft_api/get_update_nft_reward";

    /**
     * 计算睡眠奖励
     */
    String URL_SLEEP_REWARD_CALCULATE = "/sleep_nft/new_sleep_reward";

    /**
     * 预计睡眠奖励
     */
    String URL_SLEEP_EXPECTED_REWARD = "/sleep_nft/sleep_expected_reward";

    /**
     * 多NFT使用情况
     */
    String URL_MULTI_USED_UPDATE = "/multi_nft_api/used_update";

    /**
     * 获取睡眠奖励
     */
    String URL_SLEEP_REWARD_RECEIVE = "/sleep_nft/sleep_reward_receive";

    /**
     * 手动输出切换
     */
    String URL_SLEEP_REWARD_OUTPUT_SWITCHING = "/sleep_nft/sleep_reward_nft_data";

    /**
     * 预计睡眠奖励-多选
     */
    String URL_SLEEP_EXPECTED_REWARD_MULTI = "/sleep_nft/sleep_expected_reward_multi";

    /**
     * 获取传感器生成属性
     */
    String URL_GENERATE_PARTS = "/nft_module_api/touch";


    /* ************* bind ************** */

    /**
     * 获取NFT列表
     */
    String URL_CHAIN_NFT_LIST = "/sleep_nft/nft_by_token";


    /* ************* wallet ************** */

    /**
     * 提现NFT列表
     */
    String URL_WITHDRAW_NFT_LIST = "/wallet_api/nft_list";

    /**
     * 获取提现配置信息
     */
    String URL_CLOUD_WALLET_CONFIG  = "/wallet_api/cloud_wallet_config";

    /**
     * 获取提现记录
     */
    String URL_WALLET_RECORD = "/wallet_api/online_record";

    /**
     * 获取余额变动记录
     */
    String URL_BALANCE_RECORD = "/wallet_api/get_new_balance_record";

    /**
     * 签名请求接口
     */
    String URL_NGT_WITHDRAW = "/pay_api/user_n_withdraw";
    /**
     * 签名请求接口
     */
    String URL_ZZZ_WITHDRAW = "/pay_api/user_s_withdraw";
    /**
     * 签名请求接口
     */
    String URL_ETH_WITHDRAW = "/pay_api/eth_withdraw";
    /**
     * NFT提现
     */
    String URL_NFT_WITHDRAW = "/pay_api/multi_nft_withdraw";


    /* ************* nft ************** */


    /**
     * 获取升级配置信息
     */
    String URL_NFT_CONFIG = "/sleep_nft/nft_level_function";

    /**
     * 获取Nft列表
     */
    String URL_NFT_LIST = "/sleep_nft/nft_list";


    /**
     * 查询赠送升级所需材料
     */
    String URL_GIFT_EVOLUTION_COST = "/sleep_nft/gift_nft_level_up_cost";

    /**
     * 赠送升级所需材料
     */
    String URL_GIFT_EVOLUTION = "/sleep_nft/gift_nft_level_up";


    /**
     * 查询升级所需材料
     */
    String URL_NFT_UPGRADE_COST = "/sleep_nft/level_up_cost";

    /**
     * 	升级
     */
    String URL_NFT_UPGRADE = "/sleep_nft/level_up";

    /**
     * 	查询觉醒所需材料
     */
    String URL_NFT_LEAP_COST = "/sleep_nft/quality_up_cost";

    /**
     * 	觉醒
     */
    String URL_NFT_LEAP = "/sleep_nft/quality_up";


    /**
     * 未装备的NFT列表
     */
    String URL_NFT_UNUSED = "/sleep_nft/nft_unused";


    /**
     * 已装备的NFT列表
     */
    String URL_NFT_USED = "/sleep_nft/nft_used";

    /**
     * 穿戴到床垫上
     */
    String URL_NFT_TOUCH = "/sleep_nft/nft_touch";


    /**
     * NFT合成所需物品
     */
    String URL_NFT_FUSION_COST = "/sleep_nft/compose_cost";


    /**
     * NFT合成
     */
    String URL_NFT_FUSION = "/sleep_nft/compose";


    // 铸造
    String URL_NFT_MINT = "/sleep_nft/first_mint_order";
    // 获取特定NFT的Id
    String URL_NFT_MINT_NEW = "/sleep_nft/mint_new_nft";

    /**
     * NFT铸造所需物品
     */
    String URL_NFT_MINT_COST = "/sleep_nft/mint_consume_tokens";
    /**
     * NFT铸造概率
     */
    String URL_NFT_MINT_RATE = "/sleep_nft/mint_probability";
    /**
     * NFT铸造排队时间
     */
    String URL_NFT_MINT_INQUIRE = "/sleep_nft/mint_waite_time";

    /**
     * nft耐久度所需物品
     */
    String URL_NFT_REPAIR_COST = "/sleep_nft/repair_durability_cost";

    /**
     * 修复耐久度
     */
    String URL_NFT_REPAIR = "/sleep_nft/repair_durability";

    /**
     * 批量维修耐久度
     */
    String URL_BATCH_REPAIR_DURABLE = "/sleep_nft/batch_repair_durable";



    /* ************* nft****v2 ************** */

    /**
     * 合成的配置
     */
    String URL_HE_CHENG_CONFIG = "/nft_build_api/config";

    /**
     * 合成的接口
     */
    String URL_NFT_BUILD = "/nft_build_api/build";
    /**
     * 销毁
     */
    String URL_NFT_DESTROY = "/nft_build_api/destroy";


    /* ************* nft SINGLE ************** */

    /**
     * 获取模块配置
     */
    String URL_SINGLE_CONFIG = "/nft_module_api/config";

    /**
     * 获取个人的NFT模块列表
     */
    String URL_SINGLE_LIST = "/nft_module_api/info";

    /**
     * 购买模块
     */
    String URL_SINGLE_BUY = "/nft_module_api/buy";

    /**
     * 查看使用中的模块
     */
    String URL_SINGLE_USING = "/nft_module_api/nft_used_info";

    /**
     * 升级副装备模块
     */
    String URL_SINGLE_UPGRADE_DEPUTY_MODULE = "/nft_module_api/upgrade_deputy_module";

    /**
     * 模块使用
     */
    String URL_SINGLE_USED = "/nft_module_api/used";

    /**
     * 取消模块
     */
    String URL_SINGLE_CANCEL_USE= "/nft_module_api/cancel";

    /**
     * 升级消耗的资源
     */
    String URL_SINGLE_UPGRADE_COST = "/nft_module_api/upgrade_cost";

    /**
     * 升级
     */
    String URL_SINGLE_UPGRADE = "/nft_module_api/upgrade";


    /* ************* nft SINGLE MARKET ************** */

    /**
     * 模块市场配置
     */
    String URL_SINGLE_MARKET_CONFIG = "/nft_module_market_api/config";

    /**
     * 对应的上架记录列表
     */
    String URL_SINGLE_MARKET_LIST = "/nft_module_market_api/sale_list";

    /**
     * 模块上架售卖
     */
    String URL_SINGLE_SALE = "/nft_module_market_api/sale";

    /**
     * 模块购买
     */
    String URL_SINGLE_MARKET_BUY = "/nft_module_market_api/buy";

    /**
     * 模块下架
     */
    String URL_SINGLE_MARKET_DOWN = "/nft_module_market_api/down";


    /* ************* nft MARKET ************** */

    /**
     * nft市场配置
     */
    String URL_NFT_MARKET_CONFIG = "/nft_market_api/config";

    /**
     * nft市场列表
     */
    String URL_NFT_MARKET_LIST = "/nft_market_api/sale_list";

    /**
     * nft市场上架
     */
    String URL_NFT_MARKET_SALE = "/nft_market_api/sale";

    /**
     * nft市场购买
     */
    String URL_NFT_MARKET_BUY = "/nft_market_api/buy";

    /**
     * nft 个人出售
     */
    String URL_NFT_MY_SELL = "/nft_market_api/all_list";

    /**
     * nft市场下架
     */
    String URL_NFT_MARKET_DOWN = "/nft_market_api/down";



    /* ************* pledge ************** */

    /**
     * 累计收益奖励
     */
    String URL_GET_REWARD_DATA = "/sleep_nft/get_reward_data";

    /**
     * 获取领取的ZZZ信息
     */
    String URL_GET_ZZZ_AWARD = "/sleep_nft/get_output_zzz";

    /**
     * 领取ZZZ信息的统计
     */
    String URL_RECEIVE_ZZZ_AWARD= "/sleep_nft/receive_output_zzz";

    /**
     * 质押配置
     */
    String URL_PLEDGE_CONFIG = "/sleep_nft/pledge_config";

    /**
     * 开始质押
     */
    String URL_PLEDGE_PLEDGE = "/sleep_nft/start_pledge";

    /**
     * 质押预期收益
     */
    String URL_PLEDGE_EXPECTED_INCOME = "/sleep_nft/expected_income";

    /**
     * 质押规则
     */
    String URL_PLEDGE_RULES = "/sleep_nft/pledge_rules";

    /**
     * 质押记录
     */
    String URL_PLEDGE_RECORD = "/sleep_nft/pledge_record";


    /* ************* others ************** */


    /**
     * 获取app最新版本
     */
    String URL_GET_APP_VERSION = "/app_version_update_api/app_update";


    /**
     * 分享统计
     */
    String URL_SHARE_STATISTIC = "/sleep_info_record_api/share_statistic";

    /**
     * 客户端异常上传
     */
    String URL_UPLOAD_EXCEPTION = "/sleep_info_record_api/client_record_info";

    /**
     * 用户行为收集
     */
    String URL_USER_ACTIVITY = "/user_behavior_api/add_info";

    /**
     * 获取上一赛季的信息
     */
    String URL_LAST_SEASON = "/sleep_rank_api/get_last_season";

    /**
     * 排行榜配置
     */
    String URL_RANKING_CONFIG = "/sleep_rank_api/rank_config";
    /**
     * 获取排行榜内容
     */
    String URL_RANKING_LIST = "/sleep_rank_api/get_rank";

    /**
     * 获取评论列表
     */
    String URL_RANKING_COMMENT_LIST = "/sleep_rank_api/get_comments_list";
    /**
     * 点赞
     */
    String URL_RANKING_LIKE_COMMENT = "/sleep_rank_api/add_like_comment";

    /**
     * 排行 榜用户信息
     */
    String URL_RANKING_USER_INFO = "/sleep_rank_api/rank_user_info";
}
